/*
 * Continuation frame for loadAdRequest on an IKNativeFullScreenController. When resumed it keeps
 * the value handed back, sets the flag bit of state and calls owner.loadAdRequest with this frame.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdRequestContinuation extends ContinuationImpl {
    public final IKNativeFullScreenController owner;

    public AdRequestContinuation(IKNativeFullScreenController iKNativeFullScreenController, ContinuationImpl continuation) {
        super(continuation);
        owner = iKNativeFullScreenController;
    }

    public Object result;
    public int state;

    /**
     * This class never writes adRequest.
     */
    public bf.q_2 adRequest;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.loadAdRequest(null, null, null, null, null, this);
    }
}
