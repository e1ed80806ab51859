/*
 * Continuation frame for the static AdManager.loadAdList, which takes the owning AdManager as an
 * explicit argument. Resuming records the value, marks state and re-enters loadAdList with owner
 * and this frame.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdListContinuation extends ContinuationImpl {
    public final AdManager owner;

    public AdListContinuation(AdManager loadedAdRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        owner = loadedAdRepositoryImpl;
    }

    public Object result;
    public int state;

    public ArrayList adUnits;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return AdManager.loadAdList(owner, this);
    }
}
