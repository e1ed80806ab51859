/*
 * Suspension state for AdPreloadChecker.handleString, with a value slot for a string kept across
 * suspension; resuming stores the result, sets the resumed flag in state and calls handleString
 * again with null and this continuation.
 */
package com.dortalor.sdk.ik_sdk.init;

public final class StringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String value;
    public Object result;
    public int state;
    public final AdPreloadChecker owner;

    public StringContinuation(AdPreloadChecker adPreloadChecker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = adPreloadChecker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= 0x80000000;
        return this.owner.handleString(null, this);
    }
}
