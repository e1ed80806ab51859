/*
 * Coroutine body that passes a given IKAdError to the AdController's adClickListener through
 * onAdShowFail, or does nothing when that listener is null.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ShowFailNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdController adHolder;
    public final IKAdError error;

    public ShowFailNotifier(AdController adHolder, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adHolder;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFailNotifier(this.adHolder, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The error is carried into each fresh instance, so every run reports the same error it
        // was built with.
        return new ShowFailNotifier(this.adHolder, this.error, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the listener is reached.
        ResultKt.throwOnFailure(obj);
        // Unlike PremiumShowFailNotifier, this reads adClickListener and forwards the caller's
        // error rather than a fixed premium one.
        AdClickListener adClickListener = this.adHolder.adClickListener;
        if (adClickListener != null) {
            adClickListener.onAdShowFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
