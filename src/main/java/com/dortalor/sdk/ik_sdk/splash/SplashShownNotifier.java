/*
 * Coroutine body that calls onAdsShowed on a captured AdsShowListener to report that the ad was
 * shown. create puts the same listener in a new instance for the given continuation, and invoke
 * runs that instance's body once with Unit.
 */
package com.dortalor.sdk.ik_sdk.splash;

import app.ads.callbacks2.AdsShowListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashShownNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsShowListener callback;

    public SplashShownNotifier(AdsShowListener adsShowListener, Continuation continuation) {
        super(2, continuation);
        this.callback = adsShowListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashShownNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SplashShownNotifier) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdsShowListener adsShowListener = this.callback;
        if (adsShowListener != null) {
            // Skipped without error when the listener is null; Unit is returned in both cases.
            adsShowListener.onAdsShowed();
        }
        return Unit.INSTANCE;
    }
}
