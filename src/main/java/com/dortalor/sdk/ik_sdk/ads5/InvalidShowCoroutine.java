package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import app.ads.callbacks2.AdsShowListener;

import holders.ObserverHolder;

/**
 * Used when there is no valid ad to show: reports failure with NOT_VALID_ADS_TO_SHOW, then clears
 * the H5 view.
 */
public final class InvalidShowCoroutine extends je.i implements qe.d_2 {
    public final AdsShowListener listener;
    public final ObserverHolder holder;

    public InvalidShowCoroutine(AdsShowListener adsShowListener, ObserverHolder observerHolder, he.d_2 continuation2) {
        super(2, continuation2);
        this.listener = adsShowListener;
        this.holder = observerHolder;
    }

    @Override // je
    public final he.d_2 create(Object obj, he.d_2 continuation2) {
        return new InvalidShowCoroutine(this.listener, this.holder, continuation2);
    }

    @Override // qe
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call; the scope argument is ignored.
        return new InvalidShowCoroutine(this.listener, this.holder, (he.d_2) obj2).invokeSuspend(ce.b0_2.a);
    }

    @Override // je
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSuspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        AdsShowListener adsShowListener = this.listener;
        if (adsShowListener != null) {
            // The error is built here with a fixed code, not passed in by the caller.
            adsShowListener.onAdsShowFail(new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW));
        }
        ObserverHolder observerHolder = this.holder;
        observerHolder.getClass();
        observerHolder.getClass();
        // Runs whether or not a listener was present.
        this.holder.h5View = null;
        return ce.b0_2.a;
    }
}
