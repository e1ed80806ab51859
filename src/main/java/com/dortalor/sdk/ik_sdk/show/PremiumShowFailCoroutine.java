/*
 * Coroutine body that reports a show failure with the USER_PREMIUM error code to the controller's
 * click listener. A new IKAdError is built on each run, and when no listener is set, nothing is
 * reported.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class PremiumShowFailCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController owner;

    public PremiumShowFailCoroutine(AdController adHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PremiumShowFailCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a new instance for the continuation and runs it immediately, resuming it with
        // Unit.
        return ((PremiumShowFailCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any report.
        kotlin.ResultKt.throwOnFailure(obj);
        AdClickListener adClickListener = this.owner.adClickListener;
        if (adClickListener != null) {
            // The error is built from the code alone, with no second string, unlike the view-group
            // failures, which pass one; a null listener skips the call.
            adClickListener.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return kotlin.Unit.INSTANCE;
    }
}
