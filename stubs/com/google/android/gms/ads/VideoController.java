// Stand-in for Google Mobile Ads (not served on Maven Central here): only the members this app calls.
package com.google.android.gms.ads;

public final class VideoController {
    /**
     * Always false here, whatever the ad.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public void mute(boolean mute) {
    }
}
