package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.sdk.ik_sdk.splash.ShowAdCallback;

/**
 * Coroutine body forwarding an event code to onAdEvent, always tagged "inter".
 */
public final class UnitInterNotifier extends je.i implements qe.d_2 {
    public final ShowAdCallback listener;
    public final int type;

    public UnitInterNotifier(ShowAdCallback callback, int value, he.d_2 $completion) {
        super(2, $completion);
        this.listener = callback;
        this.type = value;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 continuation) {
        return new UnitInterNotifier(this.listener, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bf.d0_2 scope = (bf.d0_2) obj;
        he.d_2 continuation = (he.d_2) obj2;
        // Fresh instance per call, carrying type.
        return ((UnitInterNotifier) create(obj, continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure.
        a.a_2.w(obj);
        ShowAdCallback callback = listener;
        // A null callback drops the event.
        if (callback != null) {
            callback.onAdEvent(type, "inter");
        }
        return ce.b0_2.a;
    }
}
