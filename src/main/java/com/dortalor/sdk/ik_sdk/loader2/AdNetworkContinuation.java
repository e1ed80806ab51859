/*
 * Continuation frame for the static AdManager.collectAdPriorities, which has no owner instance.
 * Resuming stores the result, sets the flag bit in state and invokes collectAdPriorities with this
 * frame.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdNetworkContinuation extends ContinuationImpl {
    public AdNetworkContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    public Object result;
    public int state;
    public ArrayList adList;
    public AdNetwork adNetwork;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return AdManager.collectAdPriorities(false, null, null, 0, this);
    }
}
