package com.dortalor.sdk.ik_sdk.ads;

import android.app.Activity;

import app.ads.callbacks2.AdsShowListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.dortalor.sdk.ik_sdk.ads6.AdsManager;
/**
 * Has the same body as ClaimConfirmAdCoroutine. It calls showClaimConfirmAd once without
 * suspending.
 */
public final class ClaimConfirmAdCoroutineAlt extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Activity activity;
    public final AdsShowListener claimData;

    public ClaimConfirmAdCoroutineAlt(Activity activity, AdsShowListener claimData, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.claimData = claimData;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Carries the activity and listener into the fresh instance. Dropping them would pass null
        // to the show call.
        return new ClaimConfirmAdCoroutineAlt(this.activity, this.claimData, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClaimConfirmAdCoroutineAlt) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result propagates here as an exception, so showClaimConfirmAd runs only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        AdsManager.INSTANCE.showClaimConfirmAd(this.activity, this.claimData);
        return Unit.INSTANCE;
    }
}
