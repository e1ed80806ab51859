/*
 * Holds the suspended state of AdPreloadChecker.initStepBAlt; on resume it stores the value, sets
 * the top bit of state and re-enters initStepBAlt with a null first argument and itself.
 */
package com.dortalor.sdk.ik_sdk.init;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitStepBAltContinuation extends ContinuationImpl {
    public final AdPreloadChecker owner;
    /**
     * Value handed to invokeSuspend on resume, kept for the owner to read.
     */
    public Object result;
    public int state;

    public InitStepBAltContinuation(AdPreloadChecker adPreloadChecker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = adPreloadChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.initStepBAlt(null, this);
    }
}
