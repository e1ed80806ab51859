// Stand-in for Bigo Ads (com.bigossp:bigo-ads, not served on Maven Central here): only the members this app calls.
package sg.bigo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import sg.bigo.ads.api.AdConfig;

/** Initialisation completes at once (reported on the main looper); no ads are served. */
public final class BigoAdSdk {
    public interface InitListener {
        void onInitialized();
    }

    public static void initialize(Context context, AdConfig config, InitListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onInitialized);
    }
}
