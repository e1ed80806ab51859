/*
 * Resumes TimedCache.loadIfStale. invokeSuspend saves the incoming value and sets label's sign
 * bit, then re-enters with two null arguments. The state it carries is the timestamp, result and
 * label held in this frame.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadIfStaleContinuation extends ContinuationImpl {
    public long timestamp;
    public Object result;
    public int label;
    public final TimedCache owner;

    public LoadIfStaleContinuation(TimedCache timedCache, ContinuationImpl continuation) {
        super(continuation);
        owner = timedCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.loadIfStale(null, null, this);
    }
}
