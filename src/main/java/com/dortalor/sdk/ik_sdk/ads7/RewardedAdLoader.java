package com.dortalor.sdk.ik_sdk.ads7;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Starts a rewarded ad load; the outcome arrives only through callback, and this coroutine
 * completes without waiting for it.
 */
public final class RewardedAdLoader extends je.i implements qe.d_2 {
    public final AdLoadCallback callback;
    public final Context context;
    public final AdRequest request;
    public final String adUnitId;

    public RewardedAdLoader(Context context, String str, AdRequest adRequest, AdLoadCallback adLoadCallback, he.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.adUnitId = str;
        this.request = adRequest;
        this.callback = adLoadCallback;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new RewardedAdLoader(this.context, this.adUnitId, this.request, this.callback, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((RewardedAdLoader) create(coroutineScope, (he.d_2) continuation2)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 coroutineSuspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(result);
        // This call returns at once; the result is delivered to callback on a later callback, not
        // through this coroutine.
        RewardedAd.load(this.context, this.adUnitId, this.request, this.callback);
        return ce.b0_2.a;
    }
}
