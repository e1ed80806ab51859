/*
 * Coroutine body that starts the Google Mobile Ads SDK with the application context held by
 * SdkInit, then completes with Unit without suspending.
 */
package com.dortalor.sdk.ik_sdk.startup;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsInitJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public MobileAdsInitJob(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    /**
     * The job captures no state, so each create returns a new job tied only to the completion.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new MobileAdsInitJob(completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((MobileAdsInitJob) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).
                invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        Context context = SdkInit.getAppContext();
        // When SdkInit has no context yet, initialization is skipped silently and the job still
        // completes normally.
        if (context != null) {
            MobileAds.initialize(context);
        }
        return kotlin.Unit.INSTANCE;
    }
}
