/*
 * Suspension state for AdPreloadChecker.handleList, with a list slot for values kept across
 * suspension; on resume invokeSuspend stores the result, marks the state and calls handleList
 * again with null and itself.
 */
package com.dortalor.sdk.ik_sdk.init;

import java.util.List;

public final class ListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List list;
    public Object result;
    public int state;
    public final AdPreloadChecker owner;

    public ListContinuation(AdPreloadChecker adPreloadChecker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = adPreloadChecker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= 0x80000000;
        return this.owner.handleList(null, this);
    }
}
