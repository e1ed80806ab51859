/*
 * Holds the suspended state of AdPreloadChecker.initStepB; on resume it stores the value, sets the
 * top bit of state and re-enters initStepB with itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.init;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitStepBContinuation extends ContinuationImpl {
    public final AdPreloadChecker owner;
    /**
     * Value handed to invokeSuspend on resume, kept for the owner to read.
     */
    public Object result;
    public int state;

    public InitStepBContinuation(AdPreloadChecker adPreloadChecker, Continuation continuation) {
        super(continuation);
        this.owner = adPreloadChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.initStepB(this);
    }
}
