/*
 * Coroutine body that reports a show timeout to a captured AdsShowListener by calling
 * onAdsShowTimeout. invoke makes a new instance through create, holding the same listener and the
 * passed continuation, and runs its invokeSuspend with Unit.
 */
package com.dortalor.sdk.ik_sdk.splash;

import app.ads.callbacks2.AdsShowListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowTimeoutNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsShowListener callback;

    public ShowTimeoutNotifier(AdsShowListener adsShowListener, Continuation continuation) {
        super(2, continuation);
        this.callback = adsShowListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowTimeoutNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowTimeoutNotifier) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume Result is rethrown here, before the listener is touched.
        ResultKt.throwOnFailure(obj);
        AdsShowListener adsShowListener = this.callback;
        // With a null listener nothing is reported and Unit is still returned.
        if (adsShowListener != null) {
            adsShowListener.onAdsShowTimeout();
        }
        return Unit.INSTANCE;
    }
}
