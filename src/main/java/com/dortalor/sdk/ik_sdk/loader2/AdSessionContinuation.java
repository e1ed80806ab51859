/*
 * Continuation frame for AdManager.startSession. Resuming records the incoming value, sets the
 * sign bit in state and re-enters owner.startSession with itself.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdSessionContinuation extends ContinuationImpl {
    public final AdManager owner;

    public AdSessionContinuation(AdManager adManager, ContinuationImpl continuation) {
        super(continuation);
        owner = adManager;
    }

    public Object result;
    public int state;

    /**
     * This field is not written here.
     */
    public bf.q_2 adRequest;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.startSession(null, null, null,
               null, null, this);
    }
}
