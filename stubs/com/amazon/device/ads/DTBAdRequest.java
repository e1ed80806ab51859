// Stand-in for Amazon APS (com.amazon.android:aps-sdk, not served on Maven Central here): only the members this app calls.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A bid request; no bid server is reachable, so loadAd answers no fill on the main looper. */
public class DTBAdRequest {
    public DTBAdRequest(Context context, DTBAdNetworkInfo networkInfo) {}

    public void setSizes(DTBAdSize... sizes) {}

    /**
     * Always fails with no fill, while APS sends a bid request.
     */
    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(new AdError("No fill")));
    }
}
