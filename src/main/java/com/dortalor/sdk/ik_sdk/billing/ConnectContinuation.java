/*
 * Continuation object that resumes AppContainer.connect: on resume it keeps the incoming result,
 * flags label and calls connect again with itself and a null first argument.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ==========================================================================
 * AppContainer — Continuation for connect()
 * ==========================================================================
 */
public final class ConnectContinuation extends ContinuationImpl {

    public ConnectContinuation(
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
        // OR-ing in Integer.MIN_VALUE sets only the top bit and keeps the low bits; a label of 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.connect(null, this);
    }
}
