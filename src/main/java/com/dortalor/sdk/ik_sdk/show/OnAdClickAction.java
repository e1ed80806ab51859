package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import core.Unit;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import support.Logger2;

/**
 * Coroutine body that forwards a click to the owner's click listener.
 */
public final class OnAdClickAction extends SuspendLambda implements SuspendFunction2 {

    public final AdController owner;

    public OnAdClickAction(AdController owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new OnAdClickAction(owner, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {

        // Builds a fresh instance for each call, so nothing carries over between invocations.
        OnAdClickAction o = new OnAdClickAction(owner, (Continuation2) obj);
        return o.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger2.throwOnFailure(obj);

        AdController adController = owner;
        // The listener is read at run time; a null listener makes the click a no-op.
        AdClickListener adClickListener = adController.adClickListener;
        if (adClickListener != null) {
            adClickListener.onAdClick();
        }
        return Unit.INSTANCE;
    }
}
