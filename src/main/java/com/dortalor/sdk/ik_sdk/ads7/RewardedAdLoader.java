/*
 * Coroutine body that starts a Google Mobile Ads rewarded ad load with the captured context, ad
 * unit id, request and callback. It returns Unit without waiting, so the loaded ad or the error
 * reaches only the callback. It runs on whichever dispatcher launches it.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RewardedAdLoadCallback callback;
    public final Context context;
    public final AdRequest request;
    public final String adUnitId;

    public RewardedAdLoader(Context context, String str, AdRequest adRequest, RewardedAdLoadCallback adLoadCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.adUnitId = str;
        this.request = adRequest;
        this.callback = adLoadCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The new instance reuses the same context, id, request and callback, so every run of this
        // lambda loads the same ad unit.
        return new RewardedAdLoader(this.context, this.adUnitId, this.request, this.callback, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RewardedAdLoader) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is rethrown before any load starts.
        kotlin.ResultKt.throwOnFailure(result);
        RewardedAd.load(this.context, this.adUnitId, this.request, this.callback);
        return kotlin.Unit.INSTANCE;
    }
}
