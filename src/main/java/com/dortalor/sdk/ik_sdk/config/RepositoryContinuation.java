/*
 * Holds the suspended state of RemoteConfigManagerImpl.loadRemoteValues: a saved Mutex, the last
 * resumed result and the resume label.
 */
package com.dortalor.sdk.ik_sdk.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RepositoryContinuation extends ContinuationImpl {
    /**
     * Kept on this object across the suspension for the resumed loadRemoteValues call.
     */
    public Mutex mutex;
    public Object result;
    public final RemoteConfigManagerImpl manager;
    public int label;

    public RepositoryContinuation(RemoteConfigManagerImpl manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the callee picks up at its saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadRemoteValues with this same object as its continuation.
        return manager.loadRemoteValues(this);
    }
}
