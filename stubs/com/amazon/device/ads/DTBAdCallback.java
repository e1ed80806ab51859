// Stand-in for Amazon APS (com.amazon.android:aps-sdk, not served on Maven Central here): only the members this app calls.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError adError);

    void onSuccess(DTBAdResponse dtbAdResponse);
}
