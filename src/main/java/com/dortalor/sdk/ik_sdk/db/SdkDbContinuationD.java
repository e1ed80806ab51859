/*
 * Continuation object for AdDataRepository.loadInter that keeps the resume value and its progress
 * state between suspensions.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SdkDbContinuationD extends ContinuationImpl {
    public Object result;
    public int state;
    public final AdDataRepository repository;

    public SdkDbContinuationD(AdDataRepository adDataRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = adDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.state |= 0x80000000;
        // Resuming calls loadInter again with this same object, so it picks up the saved result
        // and state.
        return this.repository.loadInter(this);
    }
}
