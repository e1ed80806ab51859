/*
 * Continuation object used to resume BillingManager.checkExpiry; invokeSuspend records the result,
 * sets the top bit of label and re-enters checkExpiry with this object and two null arguments.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * ==========================================================================
 * BillingManager — Continuation for checkExpiry()
 * ==========================================================================
 */
public final class DateFormatContinuation extends ContinuationImpl {

    public DateFormatContinuation(
            final BillingManager controller,
            final ContinuationImpl cont) {
        super(cont);
        this.owner = controller;
    }

    /**
     * L$0 to L$4 are public slots typed for a BillingManager, three lists and a SimpleDateFormat;
     * nothing in this class writes them.
     */
    public BillingManager L$0;
    public ArrayList L$1;
    public ArrayList L$2;
    public SimpleDateFormat L$3;
    public ArrayList L$4;
    public final BillingManager owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.checkExpiry(null, null, this);
    }
}
