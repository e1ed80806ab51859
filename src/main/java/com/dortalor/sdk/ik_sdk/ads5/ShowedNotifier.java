package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.AdsShowListener;

/**
 * Coroutine body reporting onAdsShowed to a listener that may be null.
 */
public final class ShowedNotifier extends je.i implements qe.d_2 {
    public final AdsShowListener listener;

    public ShowedNotifier(AdsShowListener adsShowListener, he.d_2 $completion) {
        super(2, $completion);
        this.listener = adsShowListener;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new ShowedNotifier(this.listener, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        bf.d0_2 scope = (bf.d0_2) value;
        he.d_2 continuation = (he.d_2) obj;
        // New instance per call keeps runs independent.
        return ((ShowedNotifier) create(value, continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure.
        a.a_2.w(obj);
        AdsShowListener adsShowListener = this.listener;
        // The showed event is dropped when no listener is set.
        if (adsShowListener != null) {
            adsShowListener.onAdsShowed();
        }
        return ce.b0_2.a;
    }
}
