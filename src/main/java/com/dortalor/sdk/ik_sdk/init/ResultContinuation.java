package com.dortalor.sdk.ik_sdk.init;

/**
 * Keeps the result wait's suspended state between resumptions.
 */
public final class ResultContinuation extends je.c_2 {
    public Object result;
    public int state;
    public final AdPreloadChecker owner;

    public ResultContinuation(AdPreloadChecker adPreloadChecker, he.d_2 continuation) {
        super(continuation);
        this.owner = adPreloadChecker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= 0x80000000;
        // Resuming re-enters the wait, which continues from the saved state.
        return this.owner.awaitResult(this);
    }
}
