/*
 * Resumes AdDataRepository.loadOpen. invokeSuspend keeps the value it was resumed with and sets
 * the sign bit of label, then calls back into the owner with this frame.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadOpenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdDataRepository owner;

    public LoadOpenContinuation(AdDataRepository adDataRepository, ContinuationImpl continuation) {
        super(continuation);
        owner = adDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.loadOpen(this);
    }
}
