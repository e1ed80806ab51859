/*
 * Carries the state of BannerCollapseInlineController.loadAdFallback across suspensions: the
 * controller, a string, an AdEventListener3, a widget detail, an IKAdError, one more object and an
 * int, with label recording where to continue.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3;

public final class LoadAdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BannerCollapseInlineController L$0;
    public String L$1;
    public AdEventListener3 L$2;
    public IKSdkProdWidgetDetailDto L$3;
    public IKAdError L$4;
    public Object L$5;
    public int I$0;
    public Object result;
    public int label;
    /**
     * Fixed at construction; invokeSuspend always calls loadAdFallback on this controller.
     */
    public final BannerCollapseInlineController owner;

    public LoadAdContinuation(BannerCollapseInlineController bannerCollapseInlineController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = bannerCollapseInlineController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE into label leaves the step index intact while flagging that
        // loadAdFallback is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAdFallback((String) null, (BannerRetryingAdListener) null, (IKSdkProdWidgetDetailDto) null, (IKAdError) null, (kotlin.coroutines.jvm.internal.ContinuationImpl) this);
    }
}
