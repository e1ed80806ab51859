/*
 * Resume frame for AdDataRepository.findProdWidgetDetail that carries a string key, the last
 * result and a label. When resumed it records the result, flags the label and re-invokes that
 * method with a null key and itself.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedRewardRepoContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final AdDataRepository repository;

    public KeyedRewardRepoContinuation(AdDataRepository adDataRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = adDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.repository.findProdWidgetDetail(null, this);
    }
}
