/*
 * Continuation object that resumes IapPackageCache.getProducts; it stores the incoming result,
 * sets the top bit of label and calls getProducts with itself as the only argument.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ==========================================================================
 * IapPackageCache — Continuation for getProducts()
 * ==========================================================================
 */
public final class ProductsContinuation extends ContinuationImpl {

    public ProductsContinuation(
            final IapPackageCache controller,
            final ContinuationImpl cont) {
        super(cont);
        this.owner = controller;
    }

    public final IapPackageCache owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // OR-ing in Integer.MIN_VALUE keeps the low bits; a label of 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return owner.getProducts(this);
    }
}
