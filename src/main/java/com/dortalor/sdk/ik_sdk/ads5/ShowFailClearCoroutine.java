package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import app.ads.callbacks2.AdsShowListener;

import holders.ObserverHolder;

/**
 * Reports a show failure with the given error, then clears the holder's H5 view.
 */
public final class ShowFailClearCoroutine extends je.i implements qe.d_2 {
    public final AdsShowListener listener;
    public final IKAdError error;
    public final ObserverHolder holder;

    public ShowFailClearCoroutine(AdsShowListener adsShowListener, IKAdError iKAdError, ObserverHolder observerHolder, he.d_2 continuation2) {
        super(2, continuation2);
        this.listener = adsShowListener;
        this.error = iKAdError;
        this.holder = observerHolder;
    }

    @Override // je
    public final he.d_2 create(Object obj, he.d_2 continuation2) {
        return new ShowFailClearCoroutine(this.listener, this.error, this.holder, continuation2);
    }

    @Override // qe
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling classes, this goes through create, so the first argument must be a
        // coroutine scope or the cast fails.
        return ((ShowFailClearCoroutine) create((bf.d0_2) obj, (he.d_2) obj2)).invokeSuspend(ce.b0_2.a);
    }

    @Override // je
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSuspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        AdsShowListener adsShowListener = this.listener;
        // A null listener means no failure report, but cleanup still runs.
        if (adsShowListener != null) {
            adsShowListener.onAdsShowFail(this.error);
        }
        this.holder.getClass();
        this.holder.getClass();
        ObserverHolder observerHolder = this.holder;
        observerHolder.getClass();
        // Cleared after notifying, so the failure handler still sees the view.
        observerHolder.h5View = null;
        return ce.b0_2.a;
    }
}
