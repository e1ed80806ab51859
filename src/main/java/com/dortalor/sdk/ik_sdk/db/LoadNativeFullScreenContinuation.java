/*
 * Resumes AdDataRepository.loadNativeFullScreen. invokeSuspend stores the incoming value in result
 * and sets label's sign bit, preserving its low bits, then re-enters the owner passing this frame.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadNativeFullScreenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdDataRepository owner;

    public LoadNativeFullScreenContinuation(AdDataRepository adDataRepository, ContinuationImpl continuation) {
        super(continuation);
        owner = adDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.loadNativeFullScreen(this);
    }
}
