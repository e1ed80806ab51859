/*
 * Continuation object for AdDataRepository.findCustomNclDetail that carries a key string along
 * with the resume value and progress state.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SdkDbKeyContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int state;
    public final AdDataRepository repository;

    public SdkDbKeyContinuation(AdDataRepository adDataRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = adDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.state |= 0x80000000;
        // On re-entry the string argument is passed as null; the call gets this object back so it
        // can continue from its saved state.
        return this.repository.findCustomNclDetail(null, this);
    }
}
