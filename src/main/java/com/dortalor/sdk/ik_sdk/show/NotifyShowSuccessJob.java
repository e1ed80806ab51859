/*
 * Coroutine body that tells the controller's premiumListener an ad was shown and skips the call
 * when that listener is null; it completes with Unit without suspending.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

public final class NotifyShowSuccessJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController controller;

    public NotifyShowSuccessJob(AdController controller, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    /**
     * Ignores the scope value, and the new job shares only the controller reference.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NotifyShowSuccessJob(controller, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyShowSuccessJob) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws the stored exception if the job was resumed with a failed Result, before the
        // listener is read.
        kotlin.ResultKt.throwOnFailure(result);
        AdClickListener premiumListener = this.controller.premiumListener;
        if (premiumListener != null) {
            premiumListener.onAdShowed();
        }
        return kotlin.Unit.INSTANCE;
    }
}
