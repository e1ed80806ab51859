/*
 * Coroutine body that reports a premium-user show failure to the controller's premiumListener
 * through a freshly built IKAdError carrying USER_PREMIUM; it does not suspend and its result is
 * Unit.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class NotifyPremiumFailJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController controller;

    public NotifyPremiumFailJob(AdController controller, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    /**
     * Each create yields a new job tied to the same controller, and value is discarded.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NotifyPremiumFailJob(controller, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyPremiumFailJob) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).
                invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the incoming Result before anything is reported.
        kotlin.ResultKt.throwOnFailure(result);
        AdClickListener premiumListener = this.controller.premiumListener;
        if (premiumListener != null) {
            // Without a premiumListener, nothing is sent; otherwise a new error object is made on
            // every run rather than shared.
            premiumListener.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return kotlin.Unit.INSTANCE;
    }
}
