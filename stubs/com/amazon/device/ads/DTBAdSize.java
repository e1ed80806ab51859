// Stand-in for Amazon APS (com.amazon.android:aps-sdk, not served on Maven Central here): only the members this app calls.
package com.amazon.device.ads;

public class DTBAdSize {
    public static class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUuid) {}
    }
}
