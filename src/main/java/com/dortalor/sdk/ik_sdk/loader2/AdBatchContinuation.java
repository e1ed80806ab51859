/*
 * Coroutine continuation frame for the static AdManager.loadBatch. When resumed, it records the
 * delivered value, flags state as resumed and calls loadBatch again with itself.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdBatchContinuation extends ContinuationImpl {
    public AdBatchContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    public Object result;
    public int state;
    public ArrayList adList;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return AdManager.loadBatch(null, null, 0, this);
    }
}
