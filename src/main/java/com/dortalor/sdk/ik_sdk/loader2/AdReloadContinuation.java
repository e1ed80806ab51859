/*
 * Continuation frame for the static IKNativeFullScreenController.reloadAds. Resuming stores the
 * delivered value, flags state and re-enters reloadAds with owner, false and this frame.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdReloadContinuation extends ContinuationImpl {
    public final IKNativeFullScreenController owner;

    public AdReloadContinuation(IKNativeFullScreenController iKNativeFullScreenController, ContinuationImpl continuation) {
        super(continuation);
        owner = iKNativeFullScreenController;
    }

    public Object result;
    public int state;
    /**
     * pendingAds and forceRefresh only hold values across a suspension; this class never sets
     * them, and invokeSuspend passes false regardless of forceRefresh.
     */
    public ArrayList pendingAds;
    public boolean forceRefresh;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return IKNativeFullScreenController.reloadAds(owner, false, this);
    }
}
