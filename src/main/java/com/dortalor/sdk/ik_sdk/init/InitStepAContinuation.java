/*
 * Holds the suspended state of AdPreloadChecker.initStepA; on resume it stores the value, sets the
 * top bit of state and re-enters initStepA with itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.init;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitStepAContinuation extends ContinuationImpl {
    public final AdPreloadChecker owner;
    /**
     * Value handed to invokeSuspend on resume, kept for the owner to read.
     */
    public Object result;
    public int state;

    public InitStepAContinuation(AdPreloadChecker adPreloadChecker, Continuation continuation) {
        super(continuation);
        this.owner = adPreloadChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.initStepA(this);
    }
}
