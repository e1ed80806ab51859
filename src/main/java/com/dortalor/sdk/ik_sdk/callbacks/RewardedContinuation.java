/*
 * Coroutine body that reports a reward to a captured AdsRewardListener by calling onAdsRewarded.
 * create rebinds the same listener to a new continuation, and invoke runs that copy straight away
 * with Unit as input, so the call happens once per invoke.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import app.ads.callbacks2.AdsRewardListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RewardedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRewardListener callback;

    public RewardedContinuation(AdsRewardListener adsRewardListener, Continuation continuation) {
        super(2, continuation);
        this.callback = adsRewardListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new RewardedContinuation(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RewardedContinuation) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdsRewardListener adsRewardListener = this.callback;
        // Skips the call when no listener was given; the coroutine still completes normally with
        // Unit.
        if (adsRewardListener != null) {
            adsRewardListener.onAdsRewarded();
        }
        return Unit.INSTANCE;
    }
}
