/*
 * Coroutine body with the same effect as PremiumShowFailCoroutine: it sends a fresh USER_PREMIUM
 * IKAdError to the controller's click listener through onAdShowFail, and reports nothing if no
 * listener is set.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class PremiumShowFailRetryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController owner;

    public PremiumShowFailRetryCoroutine(AdController adHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PremiumShowFailRetryCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a new instance for the continuation and runs it at once with Unit.
        return ((PremiumShowFailRetryCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the listener is reached.
        kotlin.ResultKt.throwOnFailure(obj);
        AdClickListener adClickListener = this.owner.adClickListener;
        if (adClickListener != null) {
            // Each run makes a new error object from the code alone; the listener is read from the
            // owner at run time.
            adClickListener.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return kotlin.Unit.INSTANCE;
    }
}
