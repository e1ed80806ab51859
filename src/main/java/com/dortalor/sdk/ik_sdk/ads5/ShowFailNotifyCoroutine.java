package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import app.ads.callbacks2.AdsShowListener;

/**
 * Reports a show failure without touching any holder state.
 */
public final class ShowFailNotifyCoroutine extends je.i implements qe.d_2 {
    public final AdsShowListener listener;
    public final IKAdError error;

    public ShowFailNotifyCoroutine(AdsShowListener adsShowListener, IKAdError iKAdError, he.d_2 continuation2) {
        super(2, continuation2);
        this.listener = adsShowListener;
        this.error = iKAdError;
    }

    @Override // je
    public final he.d_2 create(Object obj, he.d_2 continuation2) {
        return new ShowFailNotifyCoroutine(this.listener, this.error, continuation2);
    }

    @Override // qe
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call; the scope argument is ignored.
        return new ShowFailNotifyCoroutine(this.listener, this.error, (he.d_2) obj2).invokeSuspend(ce.b0_2.a);
    }

    @Override // je
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSuspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        AdsShowListener adsShowListener = this.listener;
        // A null listener makes this a no-op, and the error is dropped.
        if (adsShowListener != null) {
            adsShowListener.onAdsShowFail(this.error);
        }
        return ce.b0_2.a;
    }
}
