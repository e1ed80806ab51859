/*
 * Continuation frame for cycleAds on an IKNativeFullScreenController. Resuming stores the incoming
 * value in result, sets the sign bit of state and re-enters owner.cycleAds with this frame.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdCycleContinuation extends ContinuationImpl {
    public final IKNativeFullScreenController owner;

    public AdCycleContinuation(IKNativeFullScreenController iKNativeFullScreenController, ContinuationImpl continuation) {
        super(continuation);
        owner = iKNativeFullScreenController;
    }

    public Object result;
    public int state;

    /**
     * These counters are never written in this class; they only carry values across a suspension.
     */
    public int count;
    public int index;

    public IKNativeFullScreenController repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.cycleAds(this);
    }
}
