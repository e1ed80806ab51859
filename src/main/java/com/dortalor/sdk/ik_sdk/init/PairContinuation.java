/*
 * Suspension state for SessionUtils.checkSessionScreen, with first and second slots for its two
 * strings; resuming stores the result, marks the state and re-enters checkSessionScreen with nulls
 * and this continuation.
 */
package com.dortalor.sdk.ik_sdk.init;

public final class PairContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String first;
    public String second;
    public Object result;
    public int state;
    public final SessionUtils owner;

    public PairContinuation(SessionUtils sessionUtils, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= 0x80000000;
        return this.owner.checkSessionScreen(null, null, this);
    }
}
