/*
 * Coroutine body that hands a captured IKAdError to a captured AdsShowListener through
 * onAdsShowFail. Both values are set once in the constructor and reused by create, which binds
 * them to a new continuation; invoke runs that copy at once with Unit.
 */
package com.dortalor.sdk.ik_sdk.splash;

import app.ads.callbacks2.AdsShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashShowFailNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKAdError error;
    public final AdsShowListener callback;

    public SplashShowFailNotifier(AdsShowListener adsShowListener, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.callback = adsShowListener;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashShowFailNotifier(this.callback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SplashShowFailNotifier) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed Result is a failure, its exception propagates from here and onAdsShowFail
        // is not called.
        ResultKt.throwOnFailure(obj);
        AdsShowListener adsShowListener = this.callback;
        if (adsShowListener != null) {
            // A null listener silently drops the error; the error itself is not checked.
            adsShowListener.onAdsShowFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
