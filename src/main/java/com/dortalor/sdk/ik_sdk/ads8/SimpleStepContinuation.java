package com.dortalor.sdk.ik_sdk.ads8;

/**
 * Suspension state for resolveKind; the null argument is ignored on resumption.
 */
public final class SimpleStepContinuation extends je.c_2 {
    public final AdViewKind loader;
    public int label;
    public Object result;

    public SimpleStepContinuation(AdViewKind adViewKind, je.c_2 continuation) {
        super(continuation);
        this.loader = adViewKind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.resolveKind(null, this);
    }
}
