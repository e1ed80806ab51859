/*
 * Continuation object that resumes BillingClient2.queryProduct; on resume it records the result,
 * sets the top bit of label and re-enters queryProduct with null arguments and itself.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ==========================================================================
 * BillingClient2 — Continuation for queryProduct()
 * ==========================================================================
 */
public final class ProductContinuation extends ContinuationImpl {

    public ProductContinuation(
            final BillingClient2 repository,
            final ContinuationImpl cont) {
        super(cont);
        this.owner = repository;
    }

    public final BillingClient2 owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // The casts on the null arguments select the queryProduct overload that takes a String, a
        // LocalPurchaseCache and a ContinuationImpl.
        return owner.queryProduct((String) null, (LocalPurchaseCache) null, (ContinuationImpl) this);
    }
}
