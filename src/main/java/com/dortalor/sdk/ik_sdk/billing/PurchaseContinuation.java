/*
 * Continuation object that resumes BillingClient2.purchase; each resume keeps the result, flags
 * label and calls purchase again with null arguments and this object.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ==========================================================================
 * BillingClient2 — Continuation for purchase()
 * ==========================================================================
 */
public final class PurchaseContinuation extends ContinuationImpl {

    public PurchaseContinuation(
            final BillingClient2 repository,
            final ContinuationImpl cont) {
        super(cont);
        this.owner = repository;
    }

    /**
     * L$0 to L$2 are public slots typed for a BillingClient2, a String and a PurchaseListener;
     * this class does not write them.
     */
    public BillingClient2 L$0;
    public String L$1;
    public PurchaseListener L$2;
    public final BillingClient2 owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // The casts pick the purchase overload taking a String, a PurchaseListener and a
        // ContinuationImpl.
        return owner.purchase((String) null, (PurchaseListener) null, (ContinuationImpl) this);
    }
}
