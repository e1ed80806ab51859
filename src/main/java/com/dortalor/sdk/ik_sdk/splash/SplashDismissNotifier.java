/*
 * Coroutine body that tells a captured AdsShowListener, through onAdsDismiss, that the ad was
 * dismissed. The listener is its only state; create pairs it with a new continuation, and invoke
 * runs that copy once with Unit as input.
 */
package com.dortalor.sdk.ik_sdk.splash;

import app.ads.callbacks2.AdsShowListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashDismissNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsShowListener callback;

    public SplashDismissNotifier(AdsShowListener adsShowListener, Continuation continuation) {
        super(2, continuation);
        this.callback = adsShowListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashDismissNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SplashDismissNotifier) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdsShowListener adsShowListener = this.callback;
        // When the listener is null the dismissal goes unreported and the body just returns Unit.
        if (adsShowListener != null) {
            adsShowListener.onAdsDismiss();
        }
        return Unit.INSTANCE;
    }
}
