/*
 * Continuation frame for loadAdUnit on an IKNativeFullScreenController. Resuming stores the
 * delivered value in result, sets the high bit of state and invokes owner.loadAdUnit with this
 * frame as its last argument.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdUnitContinuation extends ContinuationImpl {
    public final IKNativeFullScreenController owner;

    public AdUnitContinuation(IKNativeFullScreenController iKNativeFullScreenController, ContinuationImpl continuation) {
        super(continuation);
        owner = iKNativeFullScreenController;
    }

    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        // Passing this frame lets loadAdUnit read result and state back.
        return owner.loadAdUnit((String) null, (String) null, (IKAdUnitDto) null, (CallbackDelegate) null, (ContinuationImpl) this);
    }
}
