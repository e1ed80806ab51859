// Stand-in for Google Mobile Ads (not served on Maven Central here): only the members this app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

public abstract class UnifiedNativeAdMapper {
    /**
     * These setters store nothing.
     */
    public void setIcon(NativeAd.Image icon) {
    }

    public void setImages(List<NativeAd.Image> images) {
    }

    public void setMediaContentAspectRatio(float ratio) {
    }
}
