/*
 * Continuation for a suspended AdViewKind.resolveKind call; when it resumes, it re-enters that
 * method with this object.
 */
package com.dortalor.sdk.ik_sdk.ads8;

public final class SimpleStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AdViewKind loader;
    public int label;
    public Object result;

    public SimpleStepContinuation(AdViewKind adViewKind, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = adViewKind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume, so resolveKind reuses the saved state instead of
        // its null argument.
        this.label |= Integer.MIN_VALUE;
        return this.loader.resolveKind(null, this);
    }
}
