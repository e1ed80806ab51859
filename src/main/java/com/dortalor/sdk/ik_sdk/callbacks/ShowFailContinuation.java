/*
 * Coroutine body for a failed ad show: it first calls onClose on a TimedAdCallback and then passes
 * the IKAdError to onAdsShowFail on a RewardedAdCallback. All three values are captured at
 * construction and carried unchanged into the fresh copy that create makes for each invoke.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import app.ads.callbacks2.TimedAdCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowFailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKAdError error;
    public final TimedAdCallback callback;
    public final RewardedAdCallback rewardedCallback;

    public ShowFailContinuation(TimedAdCallback timedAdCallback, RewardedAdCallback rewardedAdCallback, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.callback = timedAdCallback;
        this.rewardedCallback = rewardedAdCallback;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ShowFailContinuation(this.callback, this.rewardedCallback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowFailContinuation) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both callbacks are called without a null check, so both must be non-null when this runs;
        // close is always reported before the failure.
        this.callback.onClose();
        this.rewardedCallback.onAdsShowFail(this.error);
        return Unit.INSTANCE;
    }
}
