/*
 * Continuation for a suspended AdMaxInlineController.resolveAdUnit call; when it resumes, it
 * re-enters that method with this object.
 */
package com.dortalor.sdk.ik_sdk.ads8;

public final class AdUnitIdStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AdMaxInlineController loader;
    public int label;
    public Object result;

    public AdUnitIdStepContinuation(AdMaxInlineController adMaxInlineController, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = adMaxInlineController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the call as a resume of saved state rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.loader.resolveAdUnit((String) null, this);
    }
}
