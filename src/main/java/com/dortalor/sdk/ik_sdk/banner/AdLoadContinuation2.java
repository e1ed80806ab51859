/*
 * Holds the suspended state of AdSdkHolder.loadBannerAd between suspension points, so the banner
 * load can pick up where it stopped. The fields keep the network name, listener, loader, widget
 * detail and error across the wait, and each resume feeds the new result back into loadBannerAd
 * with this frame.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdLoadContinuation2 extends ContinuationImpl {
    public String adNetwork;
    public AdEventListener3 placement;
    public AdSdkHolder adLoader;
    public IKSdkProdWidgetDetailDto widgetDetail;
    public IKAdError adError;
    public Object continuationResult;
    /**
     * Records which suspension point loadBannerAd had reached, read back on the next resume.
     */
    public int resumeLabel;
    public Object resultValue;
    public int resumeFlags;
    public final AdSdkHolder owner;

    public AdLoadContinuation2(AdSdkHolder adSdkHolder, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = adSdkHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the sign bit so loadBannerAd can tell a resume from a fresh call.
        this.resumeFlags |= Integer.MIN_VALUE;
        String str = null;
        BannerAdListener2 bannerAdListener2 = null;
        IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto = null;
        IKAdError iKAdError = null;
        // The same frame is passed back, so whatever loadBannerAd wrote into its fields before
        // suspending is what the resumed call sees.
        return this.owner.loadBannerAd(str, bannerAdListener2, iKSdkProdWidgetDetailDto, iKAdError, this);
    }
}
