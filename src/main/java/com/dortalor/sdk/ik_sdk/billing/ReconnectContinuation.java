/*
 * Continuation object that resumes AppContainer.reconnect; on resume it stores the result, sets
 * the top bit of label and calls reconnect with itself as the only argument.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ==========================================================================
 * AppContainer — Continuation for reconnect()
 * ==========================================================================
 */
public final class ReconnectContinuation extends ContinuationImpl {

    public ReconnectContinuation(
            final AppContainer controller,
            final ContinuationImpl cont) {
        super(cont);
        this.owner = controller;
    }

    public final AppContainer owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Only the sign bit is set; a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.reconnect(this);
    }
}
