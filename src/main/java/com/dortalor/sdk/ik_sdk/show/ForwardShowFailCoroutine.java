/*
 * Coroutine body that passes a given show-failure error from the controller to its click
 * listener's onAdShowFail. The error is captured at construction and carried into every copy that
 * create makes, so each run reports that same error object.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ForwardShowFailCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController owner;
    public final IKAdError error;

    public ForwardShowFailCoroutine(AdController adHolder, IKAdError iKAdError, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = adHolder;
        this.error = iKAdError;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies both the owner and the error into the new instance, so the fresh run reports the
        // original error.
        return new ForwardShowFailCoroutine(this.owner, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ForwardShowFailCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before anything is reported.
        kotlin.ResultKt.throwOnFailure(obj);
        AdClickListener adClickListener = this.owner.adClickListener;
        if (adClickListener != null) {
            // The stored error is handed on unchanged; with no listener set, nothing is reported
            // and the run ends with Unit.
            adClickListener.onAdShowFail(this.error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
