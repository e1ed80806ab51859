package com.dortalor.sdk.ik_sdk.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspend state of fetchRemoteData between suspensions.
 */
public final class RepositoryStepBContinuation extends ContinuationImpl {
    public Object result;
    public final RemoteConfigManager manager;
    public int label;

    public RepositoryStepBContinuation(RemoteConfigManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the callee picks up at its saved label.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters fetchRemoteData, which continues from the saved label.
        return manager.fetchRemoteData(this);
    }
}
