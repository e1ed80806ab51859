/*
 * Coroutine body that forwards a captured IKAdError to a captured AdsRewardListener through
 * onAdsShowFail. create pairs the same listener and error with a new continuation, and invoke runs
 * that copy's invokeSuspend with Unit right away, so the error reported is always the one given at
 * construction.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import app.ads.callbacks2.AdsRewardListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowFailErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKAdError error;
    public final AdsRewardListener listener;

    public ShowFailErrorContinuation(AdsRewardListener adsRewardListener, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.listener = adsRewardListener;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ShowFailErrorContinuation(this.listener, this.error, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowFailErrorContinuation) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdsRewardListener adsRewardListener = this.listener;
        // With a null listener the error is dropped and nothing is reported; the error itself is
        // passed on unchecked.
        if (adsRewardListener != null) {
            adsRewardListener.onAdsShowFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
