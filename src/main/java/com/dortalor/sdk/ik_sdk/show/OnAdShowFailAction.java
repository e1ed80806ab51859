/*
 * A coroutine body that reports a show failure, passing the stored IKAdError to the owner's
 * AdClickListener through onAdShowFail; it does nothing if no listener is set when it runs.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import kotlin.Unit;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class OnAdShowFailAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdController owner;
    /**
     * The error is captured at construction and copied into each instance that create or invoke
     * makes, so every run reports the same error.
     */
    public final IKAdError adError;

    public OnAdShowFailAction(AdController owner, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.adError = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OnAdShowFailAction o = new OnAdShowFailAction(owner, adError, continuation);
        return o;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        OnAdShowFailAction o = new OnAdShowFailAction(owner, adError, (Continuation) obj);
        return o.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows if the coroutine resumed with a failure; invoke always passes Unit, so a direct
        // call goes on to the callback.
        ResultKt.throwOnFailure(obj);

        AdClickListener adClickListener = owner.adClickListener;
        if (adClickListener != null) {
            adClickListener.onAdShowFail(adError);
        }

        return Unit.INSTANCE;
    }
}
