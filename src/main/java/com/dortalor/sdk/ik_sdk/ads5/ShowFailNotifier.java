package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.AdsShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Coroutine body passing a show failure and its error to an optional listener.
 */
public final class ShowFailNotifier extends je.i implements qe.d_2 {
    public final IKAdError error;
    public final AdsShowListener listener;

    public ShowFailNotifier(AdsShowListener adsShowListener, IKAdError iKAdError, he.d_2 $completion) {
        super(2, $completion);
        this.listener = adsShowListener;
        this.error = iKAdError;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        // The error is carried into the new instance so the failure reaches the listener
        // unchanged.
        return new ShowFailNotifier(this.listener, this.error, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        bf.d0_2 scope = (bf.d0_2) value;
        he.d_2 continuation = (he.d_2) obj;
        return ((ShowFailNotifier) create(value, continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is reported.
        a.a_2.w(obj);
        AdsShowListener adsShowListener = this.listener;
        // Null listener means the failure is not reported anywhere.
        if (adsShowListener != null) {
            adsShowListener.onAdsShowFail(this.error);
        }
        return ce.b0_2.a;
    }
}
