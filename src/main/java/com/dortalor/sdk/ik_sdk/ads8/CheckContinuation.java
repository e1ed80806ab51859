/*
 * Continuation for a suspended AdMaxInlineController.checkAvailability call. The presenter and
 * context fields carry state across the suspension, while loader is the controller that is
 * re-entered on resume.
 */
package com.dortalor.sdk.ik_sdk.ads8;

import android.content.Context;

public final class CheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdMaxInlineController presenter;
    public Context context;
    public final AdMaxInlineController loader;
    public int label;
    public Object result;

    public CheckContinuation(AdMaxInlineController adMaxInlineController, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = adMaxInlineController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.loader.checkAvailability(null, null, this);
    }
}
