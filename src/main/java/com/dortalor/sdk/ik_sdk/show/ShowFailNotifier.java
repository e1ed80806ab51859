package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import continuation.Continuation2;
import core.Unit;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import util.ResultKt;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Coroutine body that passes the given show error to the holder's click listener, if one is set.
 */
public final class ShowFailNotifier extends SuspendLambda implements SuspendFunction2 {
    public final AdHolder adHolder;
    public final IKAdError error;

    public ShowFailNotifier(AdHolder adHolder, IKAdError iKAdError, Continuation2 continuation) {
        super(2, continuation);
        this.adHolder = adHolder;
        this.error = iKAdError;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The error is carried into every new instance so a restarted coroutine reports the same
        // error.
        return new ShowFailNotifier(this.adHolder, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new ShowFailNotifier(this.adHolder, this.error, (Continuation2) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdClickListener adClickListener = this.adHolder.clickListener;
        if (adClickListener != null) {
            adClickListener.onAdShowFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
