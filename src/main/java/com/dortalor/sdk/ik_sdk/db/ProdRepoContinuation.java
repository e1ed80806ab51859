/*
 * Resume frame for AdDataRepository.loadRewardInter. On resumption it records the delivered
 * result, flags the label and re-enters loadRewardInter with itself as the continuation, so that
 * method resumes where it paused.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProdRepoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdDataRepository repository;

    public ProdRepoContinuation(AdDataRepository adDataRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = adDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadRewardInter(this);
    }
}
