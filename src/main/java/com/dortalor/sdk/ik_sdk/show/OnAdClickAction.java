/*
 * A coroutine body that passes an ad click to the owner's AdClickListener; the listener is read
 * when the body runs, and if it is null the click is a no-op.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class OnAdClickAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdController owner;

    public OnAdClickAction(AdController owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnAdClickAction(owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {

        // invoke builds the new instance directly instead of through create; the scope argument is
        // dropped either way, since create does not keep it.
        OnAdClickAction o = new OnAdClickAction(owner, (Continuation) obj);
        return o.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        AdController adController = owner;
        AdClickListener adClickListener = adController.adClickListener;
        if (adClickListener != null) {
            adClickListener.onAdClick();
        }
        return Unit.INSTANCE;
    }
}
