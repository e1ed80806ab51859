/*
 * Coroutine body that, when run, calls AdsManager.INSTANCE.showClaimConfirmAd with the captured
 * activity and listener, then completes with Unit. create copies the captured pair into a new
 * instance bound to the given continuation. invoke calls create and then runs invokeSuspend on
 * that new instance. The body has no suspension point, so it finishes in one step.
 */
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
public final class ClaimConfirmAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Activity activity;
    public final AdsShowListener claimData;

    public ClaimConfirmAdCoroutine(Activity activity, AdsShowListener claimData, Continuation continuation) {
        // Arity 2 matches the Function2 of scope and continuation.
        super(2, continuation);
        this.activity = activity;
        this.claimData = claimData;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Returns a fresh instance per launch, so runs never share coroutine state.
        return new ClaimConfirmAdCoroutine(this.activity, this.claimData, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClaimConfirmAdCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, so the ad is not shown after an error.
        ResultKt.throwOnFailure(obj);
        AdsManager.INSTANCE.showClaimConfirmAd(this.activity, this.claimData);
        return Unit.INSTANCE;
    }
}
