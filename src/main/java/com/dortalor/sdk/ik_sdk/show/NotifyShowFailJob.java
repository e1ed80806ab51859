/*
 * Coroutine body that forwards a show failure, fixed at construction, to the controller's
 * adClickListener rather than premiumListener, completing with Unit without suspending.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class NotifyShowFailJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController controller;
    /**
     * Copied by create into each new job, so every run reports this same error object.
     */
    public final IKAdError error;

    public NotifyShowFailJob(AdController controller, IKAdError error, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NotifyShowFailJob(controller, error, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyShowFailJob) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).
                invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the job is resumed with a failed Result, the exception is rethrown and no listener is
        // called.
        kotlin.ResultKt.throwOnFailure(result);
        AdClickListener listener = this.controller.adClickListener;
        // A null adClickListener means this job drops the failure.
        if (listener != null) {
            listener.onAdShowFail(error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
