/*
 * A coroutine body that tells the owner's AdClickListener the ad was shown; invoke goes through
 * create to get a fresh instance bound to the same owner and runs it with Unit.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class OnAdShowedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdController owner;

    public OnAdShowedAction(AdController owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new OnAdShowedAction(owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // create drops the scope argument but passes the continuation on to the new instance,
        // which is the one that runs.
        OnAdShowedAction o = (OnAdShowedAction) create((CoroutineScope) coroutineScope, (Continuation) obj);
        return o.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);

        AdController adController = owner;
        // The listener is read when the body runs, so one set after the action was created still
        // gets the callback; a null listener skips it.
        AdClickListener adClickListener = adController.adClickListener;
        if (adClickListener != null) {
            adClickListener.onAdShowed();
        }
        return Unit.INSTANCE;
    }
}
