/*
 * Continuation object that resumes BillingClient2.loadHandler; it keeps the result, flags label
 * and re-enters loadHandler with its owner and this object.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.sdk.ik_sdk.listener.ProductPurchaseListener;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ==========================================================================
 * BillingClient2 — Continuation for loadHandler()
 * ==========================================================================
 */
public final class LoadHandlerContinuation extends ContinuationImpl {

    public LoadHandlerContinuation(
            final BillingClient2 repository,
            final ContinuationImpl cont) {
        super(cont);
        this.owner = repository;
    }

    /**
     * L$0 to L$2 are public slots typed for a BillingClient2, a String and a
     * ProductPurchaseListener; none is written here.
     */
    public BillingClient2 L$0;
    public String L$1;
    public ProductPurchaseListener L$2;
    public final BillingClient2 owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // loadHandler is reached through a static call that takes the owner explicitly, with nulls
        // for the string and listener arguments.
        return BillingClient2.loadHandler(owner, null, null, this);
    }
}
