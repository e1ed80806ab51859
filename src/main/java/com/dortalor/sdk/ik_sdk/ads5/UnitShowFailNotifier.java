package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.splash.ShowAdCallback;

/**
 * Coroutine body passing a show failure and its error to an optional ShowAdCallback.
 */
public final class UnitShowFailNotifier extends je.i implements qe.d_2 {
    public final IKAdError error;
    public final ShowAdCallback listener;

    public UnitShowFailNotifier(ShowAdCallback callback, IKAdError iKAdError, he.d_2 $completion) {
        super(2, $completion);
        this.listener = callback;
        this.error = iKAdError;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 continuation) {
        return new UnitShowFailNotifier(this.listener, this.error, continuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        bf.d0_2 scope = (bf.d0_2) value;
        he.d_2 continuation = (he.d_2) obj;
        // New instance per call keeps the bound error.
        return ((UnitShowFailNotifier) create(value, continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before reporting.
        a.a_2.w(obj);
        ShowAdCallback callback = listener;
        // The failure is dropped when no callback is set.
        if (callback != null) {
            callback.onAdsShowFail(error);
        }
        return ce.b0_2.a;
    }
}
