/*
 * Coroutine body that hands a given IKAdError to the listener's onAdsShowFail and does nothing
 * else, leaving the holder's view untouched. The error is captured at construction, so every copy
 * made by create or invoke reports that same object.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import app.ads.callbacks2.AdsShowListener;

public final class ShowFailNotifyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdsShowListener listener;
    public final IKAdError error;

    public ShowFailNotifyCoroutine(AdsShowListener adsShowListener, IKAdError iKAdError, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.listener = adsShowListener;
        this.error = iKAdError;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowFailNotifyCoroutine(this.listener, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new ShowFailNotifyCoroutine(this.listener, this.error, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows an exception carried by the resumed result before the listener
        // is contacted.
        kotlin.ResultKt.throwOnFailure(obj);
        AdsShowListener adsShowListener = this.listener;
        // Null listeners are tolerated, and the coroutine simply completes.
        if (adsShowListener != null) {
            adsShowListener.onAdsShowFail(this.error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
