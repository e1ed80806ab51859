/*
 * Resumes AdDataRepository.loadNative. invokeSuspend keeps the incoming value in result and sets
 * the sign bit of label without clearing its low bits, then re-enters the owner with this frame.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigNclContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdDataRepository owner;

    public ConfigNclContinuation(AdDataRepository adDataRepository, ContinuationImpl continuation) {
        super(continuation);
        owner = adDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.loadNative(this);
    }
}
