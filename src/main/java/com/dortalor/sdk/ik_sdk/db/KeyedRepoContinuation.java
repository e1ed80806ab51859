/*
 * Resume frame for AdDataRepository.findRewardDetail that holds a string key, the last result and
 * a label. invokeSuspend stores the result, flags the label and calls the method again, passing
 * null for its key argument.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedRepoContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final AdDataRepository repository;

    public KeyedRepoContinuation(AdDataRepository adDataRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = adDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.repository.findRewardDetail(null, this);
    }
}
