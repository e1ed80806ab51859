/*
 * Continuation frame for the static IKNativeFullScreenController.collectAdPriorities. Resuming
 * saves the value into result, sets the sign bit of state and calls that method again with this
 * frame.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdNetworkListContinuation extends ContinuationImpl {
    public AdNetworkListContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    public Object result;
    public int state;

    /**
     * adList and adNetwork are never set in this class.
     */
    public ArrayList  adList;
    public AdNetwork adNetwork;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return IKNativeFullScreenController.collectAdPriorities(false, null, null, 0, this);
    }
}
