/*
 * Continuation frame for AdManager.loadAdDetail. On resume it keeps the value handed back, marks
 * state as resumed and calls owner.loadAdDetail again.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdDetailContinuation extends ContinuationImpl {
    public final AdManager owner;

    public AdDetailContinuation(AdManager adManager, ContinuationImpl continuation) {
        super(continuation);
        owner = adManager;
    }

    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        // Passing this frame as the continuation lets loadAdDetail read result and state back.
        return owner.loadAdDetail((String) null, (String) null, (IKAdUnitDto) null, (DelegatingAdListener) null, (ContinuationImpl) this);
    }
}
