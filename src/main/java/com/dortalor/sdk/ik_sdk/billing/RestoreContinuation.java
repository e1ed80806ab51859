/*
 * Continuation object that resumes LocalPurchaseCache.getEntries; on resume it records the result,
 * sets the top bit of label and calls getEntries with a null first argument and itself.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.Mutex;

/**
 * ==========================================================================
 * LocalPurchaseCache — Continuation for getEntries()
 * ==========================================================================
 */
public final class RestoreContinuation extends ContinuationImpl {

    public RestoreContinuation(
            final LocalPurchaseCache controller,
            final ContinuationImpl cont) {
        super(cont);
        this.owner = controller;
    }

    /**
     * L$0 to L$2 are public slots typed for a LocalPurchaseCache, a String and a Mutex; no code in
     * this class assigns them.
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
        // Setting the sign bit keeps the low bits; a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return owner.getEntries(null, this);
    }
}
