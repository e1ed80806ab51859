/*
 * Continuation frame for refreshAds on an IKNativeFullScreenController. On resume it records the
 * value, sets the high bit of state and calls owner.refreshAds(false, this).
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdRefreshContinuation extends ContinuationImpl {
    public final IKNativeFullScreenController owner;

    public AdRefreshContinuation(IKNativeFullScreenController iKNativeFullScreenController, ContinuationImpl continuation) {
        super(continuation);
        owner = iKNativeFullScreenController;
    }

    public Object result;
    public int state;

    /**
     * This field is never assigned in this class.
     */
    public IKNativeFullScreenController repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.refreshAds(false, this);
    }
}
