/*
 * Coroutine body that reports a click to the controller's premiumListener alone; adClickListener
 * is not called, and the job completes with Unit without suspending.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

public final class NotifyClickJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController controller;

    public NotifyClickJob(AdController controller, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NotifyClickJob(controller, completion);
    }

    /**
     * Casts the pair to CoroutineScope and Continuation, builds a fresh job and runs it straight
     * away with Unit as input.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyClickJob) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).
                invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AdClickListener premiumListener = this.controller.premiumListener;
        // With no premiumListener set, the click is dropped and nothing else happens.
        if (premiumListener != null) {
            premiumListener.onAdClick();
        }

        return kotlin.Unit.INSTANCE;
    }
}
