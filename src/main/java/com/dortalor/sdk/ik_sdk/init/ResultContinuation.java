/*
 * Suspension state for AdPreloadChecker.awaitResult, with no saved values beyond result and state;
 * resuming stores the value, marks the state and re-enters awaitResult with this continuation
 * only.
 */
package com.dortalor.sdk.ik_sdk.init;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final AdPreloadChecker owner;

    public ResultContinuation(AdPreloadChecker adPreloadChecker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = adPreloadChecker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= 0x80000000;
        return this.owner.awaitResult(this);
    }
}
