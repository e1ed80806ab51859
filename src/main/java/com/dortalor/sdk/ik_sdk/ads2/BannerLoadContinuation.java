/*
 * Continuation that resumes AdLoadTask.loadCoreAd. When the awaited work finishes, invokeSuspend
 * stores the resume value in result and calls loadCoreAd again, passing this instance as its
 * continuation argument.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.sdk.ik_sdk.model.AdLoadData;

public final class BannerLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdLoadTask L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public AdLoadData L$4;
    public String L$5;
    public int I$0;
    public Object result;
    public final AdLoadTask outerHandler;
    public int resumeState;

    public BannerLoadContinuation(final AdLoadTask adLoadTask, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.outerHandler = adLoadTask;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags a resumption so the suspend function reuses this continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outerHandler.loadCoreAd(null, null, null, null, 0, false, null, this);
    }
}
