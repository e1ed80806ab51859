package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.TimedAdCallback;

/**
 * Coroutine body calling onClose on the timed callback.
 */
public final class CloseNotifier extends je.i implements qe.d_2 {
    public final TimedAdCallback listener;

    public CloseNotifier(TimedAdCallback timedAdCallback, he.d_2 $completion) {
        super(2, $completion);
        this.listener = timedAdCallback;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new CloseNotifier(this.listener, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        bf.d0_2 scope = (bf.d0_2) value;
        he.d_2 continuation = (he.d_2) obj;
        return ((CloseNotifier) create(value, continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value first.
        a.a_2.w(obj);
        // No null check, so the callback must be non-null.
        this.listener.onClose();
        return ce.b0_2.a;
    }
}
