/*
 * Continuation object that resumes AppContainer.disconnect: on resume it keeps the incoming
 * result, flags label and calls disconnect again with itself and a null first argument.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ==========================================================================
 * AppContainer — Continuation for disconnect()
 * ==========================================================================
 */
public final class DisconnectContinuation extends ContinuationImpl {

    public DisconnectContinuation(
            final AppContainer controller,
            final Continuation cont) {
        super(cont);
        this.owner = controller;
    }

    public final AppContainer owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Setting the sign bit leaves the lower 31 bits alone; a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return owner.disconnect(null, this);
    }
}
