/*
 * Callback contract for an ad's events: clicks, impressions, a ready view and errors, plus
 * registration of its container and view.
 */
package ads.callbacks;

import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public interface AdCallback extends Serializable {
    void onAdClicked();

    void onAdShown();

    void onAdViewReady(View adView);

    void onError(aderrors.AdError2 error);

    void registerAdContainer(ViewGroup container);

    void registerAdView(View adView);
}
