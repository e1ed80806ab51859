/*
 * Continuation object that resumes LocalPurchaseCache.flush; on resume it stores the result, sets
 * the top bit of label and calls flush with a null first argument and itself.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.Mutex;

/**
 * ==========================================================================
 * LocalPurchaseCache — Continuation for flush()
 * ==========================================================================
 */
public final class LookupContinuation extends ContinuationImpl {

    public LookupContinuation(
            final LocalPurchaseCache controller,
            final ContinuationImpl cont) {
        super(cont);
        this.owner = controller;
    }

    /**
     * L$0 to L$2 are public slots typed for a LocalPurchaseCache, a String and a Mutex; this class
     * never assigns them.
     */
    public LocalPurchaseCache L$0;
    public String L$1;
    public Mutex L$2;
    public final LocalPurchaseCache owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.flush(null, this);
    }
}
