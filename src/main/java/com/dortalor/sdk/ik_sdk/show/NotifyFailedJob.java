/*
 * Coroutine body that hands a show failure, fixed at construction, to the controller's
 * premiumListener through onAdShowFail, then completes with Unit without suspending.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class NotifyFailedJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController controller;
    /**
     * Carried unchanged into every copy that create makes, so the listener receives exactly the
     * error given to the constructor.
     */
    public final IKAdError error;

    public NotifyFailedJob(AdController controller, IKAdError error, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NotifyFailedJob(controller, error, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyFailedJob) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).
                invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown before the listener is looked up.
        kotlin.ResultKt.throwOnFailure(result);
        AdClickListener premiumListener = this.controller.premiumListener;
        // If premiumListener is null, this job reports the error nowhere.
        if (premiumListener != null) {
            premiumListener.onAdShowFail(this.error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
