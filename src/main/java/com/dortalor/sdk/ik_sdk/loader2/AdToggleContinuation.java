/*
 * Continuation frame for AdManager.toggleAds. Unlike its siblings, it accepts any Continuation as
 * its parent. On resume it calls owner.toggleAds(false, this).
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdToggleContinuation extends ContinuationImpl {
    public final AdManager owner;

    public AdToggleContinuation(AdManager adManager, Continuation continuation) {
        super(continuation);
        owner = adManager;
    }
    public Object result;
    public int state;

    /**
     * This field is never written in this class.
     */
    public AdManager repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.toggleAds(false, this);
    }
}
