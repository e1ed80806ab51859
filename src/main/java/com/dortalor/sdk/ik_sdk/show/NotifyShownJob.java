/*
 * Coroutine body that calls onAdShowed on the controller's premiumListener when it is set and
 * returns Unit without ever suspending.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

public final class NotifyShownJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController controller;

    public NotifyShownJob(AdController controller, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    /**
     * The incoming value is discarded, and each created job holds the same controller and its own
     * completion.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NotifyShownJob(controller, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyShownJob) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).
                invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception of a failed Result, so no shown event goes out after a failure.
        kotlin.ResultKt.throwOnFailure(result);
        AdClickListener premiumListener = this.controller.premiumListener;
        if (premiumListener != null) {
            premiumListener.onAdShowed();
        }
        return kotlin.Unit.INSTANCE;
    }
}
