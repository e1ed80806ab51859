package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.AdsShowListener;

/**
 * Reports that the ad was shown; it changes no state.
 */
public final class ShowedNotifyCoroutine extends je.i implements qe.d_2 {
    public final AdsShowListener listener;

    public ShowedNotifyCoroutine(AdsShowListener adsShowListener, he.d_2 continuation2) {
        super(2, continuation2);
        this.listener = adsShowListener;
    }

    @Override // je
    public final he.d_2 create(Object obj, he.d_2 continuation2) {
        return new ShowedNotifyCoroutine(this.listener, continuation2);
    }

    @Override // qe
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call; the scope argument is ignored.
        return new ShowedNotifyCoroutine(this.listener, (he.d_2) obj2).invokeSuspend(ce.b0_2.a);
    }

    @Override // je
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSuspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        AdsShowListener adsShowListener = this.listener;
        // A null listener makes this a no-op.
        if (adsShowListener != null) {
            adsShowListener.onAdsShowed();
        }
        return ce.b0_2.a;
    }
}
