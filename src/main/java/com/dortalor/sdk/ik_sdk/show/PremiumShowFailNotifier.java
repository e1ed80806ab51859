package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import continuation.Continuation2;
import core.Unit;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import util.ResultKt;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

/**
 * Coroutine body that reports a USER_PREMIUM show failure to the holder's premium listener, not
 * its click listener.
 */
public final class PremiumShowFailNotifier extends SuspendLambda implements SuspendFunction2 {
    public final AdHolder adHolder;

    public PremiumShowFailNotifier(AdHolder adHolder, Continuation2 continuation) {
        super(2, continuation);
        this.adHolder = adHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PremiumShowFailNotifier(this.adHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new PremiumShowFailNotifier(this.adHolder, (Continuation2) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdClickListener adClickListener = this.adHolder.premiumListener;
        if (adClickListener != null) {
            adClickListener.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return Unit.INSTANCE;
    }
}
