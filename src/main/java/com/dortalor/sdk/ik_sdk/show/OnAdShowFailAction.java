package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import core.Unit;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import support.Logger2;

/**
 * Coroutine body that reports a show failure, with the error captured at construction, to the
 * owner's listener.
 */
public final class OnAdShowFailAction extends SuspendLambda implements SuspendFunction2 {
    public final AdController owner;
    public final IKAdError adError;

    public OnAdShowFailAction(AdController owner, IKAdError iKAdError, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = owner;
        this.adError = iKAdError;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        OnAdShowFailAction o = new OnAdShowFailAction(owner, adError, continuation2);
        return o;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        OnAdShowFailAction o = new OnAdShowFailAction(owner, adError, (Continuation2) obj);
        return o.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger2.throwOnFailure(obj);

        // The listener is read when the coroutine runs, not when it is created. If it is null, the
        // error is dropped.
        AdClickListener adClickListener = owner.adClickListener;
        if (adClickListener != null) {
            adClickListener.onAdShowFail(adError);
        }

        return Unit.INSTANCE;
    }
}
