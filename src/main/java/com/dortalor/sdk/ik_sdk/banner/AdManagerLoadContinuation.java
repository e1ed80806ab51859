/*
 * Keeps the state of AdComponents.loadInterstitialAd across suspension, holding the network name,
 * listener, manager, widget detail and error it needs. Each resume records the result and the
 * resume flag, then re-enters loadInterstitialAd with this frame so it continues from the saved
 * step.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdManagerLoadContinuation extends ContinuationImpl {
    public String adNetwork;
    public AdEventListener3 placement;
    public AdComponents adManager;
    public IKSdkProdWidgetDetailDto widgetDetail;
    public IKAdError adError;
    public Object continuationResult;
    /**
     * Step that loadInterstitialAd had reached when it suspended.
     */
    public int resumeLabel;
    public Object resultValue;
    public int resumeFlags;
    public final AdComponents owner;

    public AdManagerLoadContinuation(AdComponents adComponents, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = adComponents;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The sign bit tells loadInterstitialAd this is a resume, not a fresh call.
        this.resumeFlags |= Integer.MIN_VALUE;
        String str = null;
        InterstitialAdListener interstitialAdListener = null;
        IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto = null;
        IKAdError iKAdError = null;
        return this.owner.loadInterstitialAd(str, interstitialAdListener, iKSdkProdWidgetDetailDto, iKAdError, this);
    }
}
