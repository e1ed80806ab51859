package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.AdsShowListener;

import holders.ObserverHolder;

/**
 * Reports dismissal and then drops the holder's H5 view.
 */
public final class DismissClearCoroutine extends je.i implements qe.d_2 {
    public final AdsShowListener listener;
    public final ObserverHolder holder;

    public DismissClearCoroutine(AdsShowListener adsShowListener, ObserverHolder observerHolder, he.d_2 continuation2) {
        super(2, continuation2);
        this.listener = adsShowListener;
        this.holder = observerHolder;
    }

    @Override // je
    public final he.d_2 create(Object obj, he.d_2 continuation2) {
        return new DismissClearCoroutine(this.listener, this.holder, continuation2);
    }

    @Override // qe
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call; the scope argument is ignored.
        return new DismissClearCoroutine(this.listener, this.holder, (he.d_2) obj2).invokeSuspend(ce.b0_2.a);
    }

    @Override // je
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSuspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        AdsShowListener adsShowListener = this.listener;
        // A null listener skips only the notification; the view is still cleared below.
        if (adsShowListener != null) {
            adsShowListener.onAdsDismiss();
        }
        ObserverHolder observerHolder = this.holder;
        observerHolder.getClass();
        observerHolder.getClass();
        // Cleared after the callback, so the listener can still reach the holder's view while
        // handling the dismissal.
        this.holder.h5View = null;
        return ce.b0_2.a;
    }
}
