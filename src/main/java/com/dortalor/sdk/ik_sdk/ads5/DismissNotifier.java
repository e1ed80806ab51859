package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.AdsShowListener;

/**
 * Coroutine body that reports onAdsDismiss to a listener that may be null.
 */
public final class DismissNotifier extends je.i implements qe.d_2 {
    public final AdsShowListener listener;

    public DismissNotifier(AdsShowListener adsShowListener, he.d_2 $completion) {
        super(2, $completion);
        this.listener = adsShowListener;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new DismissNotifier(this.listener, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        bf.d0_2 scope = (bf.d0_2) value;
        he.d_2 continuation = (he.d_2) obj;
        // Builds a fresh instance per call so each run starts from a clean state.
        return ((DismissNotifier) create(value, continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure before the listener is touched.
        a.a_2.w(obj);
        AdsShowListener adsShowListener = this.listener;
        // A null listener is allowed; then the dismiss event is dropped.
        if (adsShowListener != null) {
            adsShowListener.onAdsDismiss();
        }
        return ce.b0_2.a;
    }
}
