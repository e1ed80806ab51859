package com.dortalor.sdk.ik_sdk.callbacks;

import app.ads.callbacks2.AdsRewardListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that forwards the reward grant; it behaves the same as RewardedContinuation.
 */
public final class RewardedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRewardListener callback;

    public RewardedNotifier(AdsRewardListener adsRewardListener, Continuation continuation) {
        super(2, continuation);
        this.callback = adsRewardListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The new instance carries the same listener reference.
        return new RewardedNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope is cast but unused; the body starts with Unit.
        return ((RewardedNotifier) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the reward is reported.
        ResultKt.throwOnFailure(obj);
        AdsRewardListener adsRewardListener = this.callback;
        // A null listener means the reward event is silently ignored.
        if (adsRewardListener != null) {
            adsRewardListener.onAdsRewarded();
        }
        return Unit.INSTANCE;
    }
}
