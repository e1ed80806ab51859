/*
 * Continuation frame for the static AdManager.loadAds. A resume stores the value, flags state and
 * calls loadAds with owner, false and this frame.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdLoadContinuation extends ContinuationImpl {
    public final AdManager owner;

    public AdLoadContinuation(AdManager adManager, ContinuationImpl continuation) {
        super(continuation);
        owner = adManager;
    }

    public Object result;
    public int state;

    public ArrayList pendingAds;
    /**
     * This flag is kept across a suspension; invokeSuspend passes false whatever it holds.
     */
    public boolean forceRefresh;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return AdManager.loadAds(owner, false, this);
    }
}
