package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import concurrency.CoroutineScope;
import core.Unit;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import support.Logger2;

/**
 * Coroutine body that notifies the owner's click listener that the ad was shown.
 */
public final class OnAdShowedAction extends SuspendLambda implements SuspendFunction2 {
    public final AdController owner;

    public OnAdShowedAction(AdController owner, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object coroutineScope, Continuation2 continuation2) {
        return new OnAdShowedAction(owner, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        OnAdShowedAction o = (OnAdShowedAction) create((CoroutineScope) coroutineScope, (Continuation2) obj);
        return o.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger2.throwOnFailure(obj);

        AdController adController = owner;
        // Read at run time. A listener attached after launch still receives the event, and a null
        // listener makes it a no-op.
        AdClickListener adClickListener = adController.adClickListener;
        if (adClickListener != null) {
            adClickListener.onAdShowed();
        }
        return Unit.INSTANCE;
    }
}
