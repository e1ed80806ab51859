package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import continuation.Continuation2;
import core.Unit;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import util.ResultKt;

/**
 * Coroutine body that tells the holder's click listener about a click; nothing happens when no
 * listener is set.
 */
public final class AdClickNotifier extends SuspendLambda implements SuspendFunction2 {
    public final AdHolder adHolder;

    public AdClickNotifier(AdHolder adHolder, Continuation2 continuation) {
        super(2, continuation);
        this.adHolder = adHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AdClickNotifier(this.adHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new AdClickNotifier(this.adHolder, (Continuation2) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the listener is called.
        ResultKt.throwOnFailure(obj);
        AdClickListener adClickListener = this.adHolder.clickListener;
        if (adClickListener != null) {
            adClickListener.onAdClick();
        }
        return Unit.INSTANCE;
    }
}
