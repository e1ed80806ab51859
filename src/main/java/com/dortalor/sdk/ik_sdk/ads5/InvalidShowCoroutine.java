/*
 * Reports a show attempt that had no valid ad and drops the holder's h5View. The listener receives
 * onAdsShowFail with an IKAdError built from IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW; unlike
 * ShowFailClearCoroutine, the error is fixed here rather than passed in.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import app.ads.callbacks2.AdsShowListener;


public final class InvalidShowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdsShowListener listener;
    public final ObserverHolder holder;

    public InvalidShowCoroutine(AdsShowListener adsShowListener, ObserverHolder observerHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.listener = adsShowListener;
        this.holder = observerHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InvalidShowCoroutine(this.listener, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new InvalidShowCoroutine(this.listener, this.holder, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AdsShowListener adsShowListener = this.listener;
        if (adsShowListener != null) {
            // A fresh error object is created on every run, so listeners receive a distinct
            // instance each time.
            adsShowListener.onAdsShowFail(new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW));
        }
        ObserverHolder observerHolder = this.holder;
        observerHolder.getClass();
        observerHolder.getClass();
        // The view is cleared even when the listener is null, so after a run the holder no longer
        // points at an H5 view.
        this.holder.h5View = null;
        return kotlin.Unit.INSTANCE;
    }
}
