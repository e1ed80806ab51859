/*
 * Holds the suspended state of AdDataRepository.findProdInterDetail (the resume value, the state
 * word and the key) so the call can pick up where it stopped.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for findProdInterDetail. It also keeps the key across suspension.
 */
public final class ProdInterDetailContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public String key;
    public final AdDataRepository owner;

    public ProdInterDetailContinuation(AdDataRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters findProdInterDetail with this frame; the key argument is null because the
        // saved key field carries it.
        return this.owner.findProdInterDetail(null, this);
    }
}
