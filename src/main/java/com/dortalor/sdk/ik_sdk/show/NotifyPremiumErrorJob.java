/*
 * Coroutine body that tells the controller's premiumListener a show failed because the user is
 * premium, building a new IKAdError with USER_PREMIUM each run; it completes with Unit without
 * suspending.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class NotifyPremiumErrorJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController controller;

    public NotifyPremiumErrorJob(AdController controller, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    /**
     * Nothing but the controller is carried over, and the incoming value is not stored.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NotifyPremiumErrorJob(controller, completion);
    }

    /**
     * Casts to CoroutineScope and Continuation, then creates and runs a fresh job with Unit as
     * input.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyPremiumErrorJob) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).
                invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AdClickListener premiumListener = this.controller.premiumListener;
        if (premiumListener != null) {
            // The error code is fixed, so this job reports no other cause, and a missing listener
            // skips the report.
            premiumListener.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return kotlin.Unit.INSTANCE;
    }
}
