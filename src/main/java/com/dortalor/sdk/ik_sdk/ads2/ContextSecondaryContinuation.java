/*
 * Continuation that resumes the static AdFairBidInlineController.loadContextAd. When the awaited
 * work finishes, invokeSuspend records the resume value in result, marks resumeState and calls
 * loadContextAd again, passing this instance.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;

import com.dortalor.sdk.ik_sdk.model.AdLoadData;

public final class ContextSecondaryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdFairBidInlineController L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public AdLoadData L$4;
    public String L$5;
    public Context L$6;
    public int I$0;
    public boolean Z$0;
    public Object result;
    public final AdFairBidInlineController outerHandler;
    public int resumeState;

    public ContextSecondaryContinuation(final AdFairBidInlineController adFairBidInlineController, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.outerHandler = adFairBidInlineController;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags a resumption so the suspend function reuses this continuation.
        this.resumeState |= Integer.MIN_VALUE;
        // The controller is passed explicitly as the first argument because loadContextAd is
        // static; this continuation goes last.
        return AdFairBidInlineController.loadContextAd(this.outerHandler, null, null, null, 0, false, null, this);
    }
}
