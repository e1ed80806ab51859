package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Coroutine body passing a load failure to the listener.
 */
public final class LoadFailNotifier extends je.i implements qe.d_2 {
    public final IKAdError error;
    public final KeyedLoadListener listener;

    public LoadFailNotifier(KeyedLoadListener adsLoadListener, IKAdError iKAdError, he.d_2 $completion) {
        super(2, $completion);
        this.listener = adsLoadListener;
        this.error = iKAdError;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new LoadFailNotifier(this.listener, this.error, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        bf.d0_2 scope = (bf.d0_2) value;
        he.d_2 continuation = (he.d_2) obj;
        // New instance per call so listener and error are bound fresh.
        return ((LoadFailNotifier) create(value, continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure.
        a.a_2.w(obj);
        // No null check here, unlike the show notifiers, so listener must be non-null.
        this.listener.onAdLoadFail(this.error);
        return ce.b0_2.a;
    }
}
