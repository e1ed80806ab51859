/*
 * Continuation frame for AdManager.resumeState. When resumed it saves the value, flags state and
 * calls owner.resumeState with this frame.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdStateContinuation extends ContinuationImpl {
    public final AdManager owner;

    public AdStateContinuation(AdManager adManager, ContinuationImpl continuation) {
        super(continuation);
        owner = adManager;
    }

    public Object result;
    public int state;

    /**
     * count and index are never set in this class.
     */
    public int count;
    public int index;

    public AdManager repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.resumeState(this);
    }
}
