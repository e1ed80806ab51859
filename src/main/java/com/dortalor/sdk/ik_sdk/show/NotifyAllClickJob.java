/*
 * Coroutine body that reports one click to both of the controller's listeners, adClickListener
 * before premiumListener; it never suspends and completes with Unit.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

public final class NotifyAllClickJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController controller;

    public NotifyAllClickJob(AdController controller, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    /**
     * Ignores the scope value and copies only the controller into a new job for the given
     * completion.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NotifyAllClickJob(controller, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyAllClickJob) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).
                invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure carried in the incoming Result is rethrown here, so neither listener hears
        // of the click.
        kotlin.ResultKt.throwOnFailure(result);
        AdClickListener listener = this.controller.adClickListener;
        // Each listener is checked separately, so a null adClickListener still lets
        // premiumListener receive the click.
        if (listener != null) {
            listener.onAdClick();
        }
        AdClickListener premiumListener = this.controller.premiumListener;
        if (premiumListener != null) {
            premiumListener.onAdClick();
        }
        return kotlin.Unit.INSTANCE;
    }
}
