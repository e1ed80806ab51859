/*
 * Resume frame for AdDataRepository.loadProdWidget. invokeSuspend keeps the incoming result, flags
 * the label and calls loadProdWidget again, passing this object so the saved label and result
 * carry over.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardRepoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdDataRepository repository;

    public RewardRepoContinuation(AdDataRepository adDataRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = adDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadProdWidget(this);
    }
}
