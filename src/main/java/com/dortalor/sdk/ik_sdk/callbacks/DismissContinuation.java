/*
 * Coroutine body that tells a captured AdsRewardListener the ad was dismissed. invoke builds a
 * fresh copy through create, bound to the passed continuation, and runs its invokeSuspend with
 * Unit, so each call works on its own instance and shares only the listener.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import app.ads.callbacks2.AdsRewardListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRewardListener callback;

    public DismissContinuation(AdsRewardListener adsRewardListener, Continuation continuation) {
        super(2, continuation);
        this.callback = adsRewardListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DismissContinuation(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DismissContinuation) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdsRewardListener adsRewardListener = this.callback;
        // A null listener is allowed: the body then does nothing and still finishes with Unit.
        if (adsRewardListener != null) {
            adsRewardListener.onAdsDismiss();
        }
        return Unit.INSTANCE;
    }
}
