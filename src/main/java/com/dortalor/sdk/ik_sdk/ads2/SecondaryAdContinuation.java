/*
 * Continuation that resumes AdSecondaryRequestHandler.loadCoreAd. When the awaited work finishes,
 * invokeSuspend records the resume value in result and calls loadCoreAd again with this instance
 * as its continuation argument.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.sdk.ik_sdk.model.AdLoadData;

public final class SecondaryAdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdSecondaryRequestHandler L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public AdLoadData L$4;
    public String L$5;
    public int I$0;
    public Object result;
    public final AdSecondaryRequestHandler outerHandler;
    public int resumeState;

    public SecondaryAdContinuation(final AdSecondaryRequestHandler adSecondaryRequestHandler, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.outerHandler = adSecondaryRequestHandler;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags a resumption so the suspend function reuses this continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outerHandler.loadCoreAd(null, null, null, null, 0, false, null, this);
    }
}
