/*
 * Continuation for a suspended AdViewKind.resolveCurrentKind call; when it resumes, it re-enters
 * that method with this object.
 */
package com.dortalor.sdk.ik_sdk.ads8;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AdViewKind loader;
    public int label;
    public Object result;

    public StepContinuation(AdViewKind adViewKind, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = adViewKind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resume rather than a fresh call from outside.
        this.label |= Integer.MIN_VALUE;
        return this.loader.resolveCurrentKind(this);
    }
}
