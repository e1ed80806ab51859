/*
 * Coroutine body that calls onAdsShowed on a captured AdsRewardListener to report that the ad
 * appeared. Each invoke goes through create, which builds a new instance holding the same listener
 * and the passed continuation, then runs invokeSuspend on it with Unit.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import app.ads.callbacks2.AdsRewardListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShownContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRewardListener callback;

    public ShownContinuation(AdsRewardListener adsRewardListener, Continuation continuation) {
        super(2, continuation);
        this.callback = adsRewardListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ShownContinuation(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShownContinuation) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdsRewardListener adsRewardListener = this.callback;
        // Nothing is called when the listener is null, and the result is Unit either way.
        if (adsRewardListener != null) {
            adsRewardListener.onAdsShowed();
        }
        return Unit.INSTANCE;
    }
}
