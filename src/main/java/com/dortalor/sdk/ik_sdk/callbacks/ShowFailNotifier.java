/*
 * Delivers a show-failure error to an AdsRewardListener from inside a coroutine. The listener and
 * the IKAdError are fixed when the object is built; each invoke makes a new instance through
 * create with those same two values and runs its body once with Unit.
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

public final class ShowFailNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKAdError adError;
    public final AdsRewardListener callback;

    public ShowFailNotifier(AdsRewardListener adsRewardListener, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.callback = adsRewardListener;
        this.adError = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ShowFailNotifier(this.callback, this.adError, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowFailNotifier) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failed Result, its exception is rethrown here and
        // the listener hears nothing.
        ResultKt.throwOnFailure(obj);
        AdsRewardListener adsRewardListener = this.callback;
        // A null listener means no call at all; the body still returns Unit.
        if (adsRewardListener != null) {
            adsRewardListener.onAdsShowFail(this.adError);
        }
        return Unit.INSTANCE;
    }
}
