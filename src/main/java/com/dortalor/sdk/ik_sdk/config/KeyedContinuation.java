package com.dortalor.sdk.ik_sdk.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the saved int, string and label of hasVersionChanged between suspensions.
 */
public final class KeyedContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public String savedString;
    public int label;

    public KeyedContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the callee picks up at its saved label.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters the static hasVersionChanged, which restores its locals from this
        // object.
        return RemoteConfigManager.INSTANCE.isVersionChanged(this);
    }
}
