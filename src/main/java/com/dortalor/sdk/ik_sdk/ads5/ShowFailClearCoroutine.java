/*
 * Reports a failed show with the error it was given and then drops the holder's h5View. It is the
 * clearing counterpart of ShowFailNotifyCoroutine, which reports the same kind of error but leaves
 * the view in place.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import app.ads.callbacks2.AdsShowListener;


public final class ShowFailClearCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdsShowListener listener;
    public final IKAdError error;
    public final ObserverHolder holder;

    public ShowFailClearCoroutine(AdsShowListener adsShowListener, IKAdError iKAdError, ObserverHolder observerHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.listener = adsShowListener;
        this.error = iKAdError;
        this.holder = observerHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowFailClearCoroutine(this.listener, this.error, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unlike the sibling coroutines, invoke goes through create after casting the first
        // argument to CoroutineScope, so a non-scope argument fails with ClassCastException before
        // the body runs.
        return ((ShowFailClearCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AdsShowListener adsShowListener = this.listener;
        if (adsShowListener != null) {
            // The error object is passed through unchanged; a null listener skips the report, but
            // the view is still cleared.
            adsShowListener.onAdsShowFail(this.error);
        }
        this.holder.getClass();
        this.holder.getClass();
        ObserverHolder observerHolder = this.holder;
        observerHolder.getClass();
        observerHolder.h5View = null;
        return kotlin.Unit.INSTANCE;
    }
}
