package com.dortalor.sdk.ik_sdk.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspend state of loadSdkConfig between suspensions.
 */
public final class RepositoryStepAContinuation extends ContinuationImpl {
    public Object result;
    public final RemoteConfigManagerImpl manager;
    public int label;

    public RepositoryStepAContinuation(RemoteConfigManagerImpl manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the callee picks up at its saved label.
        this.label |= Integer.MIN_VALUE;
        // The null argument is not used on resume; state is read from this object.
        return manager.loadSdkConfig(null, this);
    }
}
