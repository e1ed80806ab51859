package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.TimedAdCallback;

/**
 * Delivers onClose to the timed callback when launched; the callback must not be null.
 */
public final class OnCloseCoroutine extends je.i implements qe.d_2 {
    public final TimedAdCallback callback;

    public OnCloseCoroutine(TimedAdCallback timedAdCallback, he.d_2 continuation2) {
        super(2, continuation2);
        this.callback = timedAdCallback;
    }

    @Override // je
    public final he.d_2 create(Object obj, he.d_2 continuation2) {
        return new OnCloseCoroutine(this.callback, continuation2);
    }

    @Override // qe
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored; each call runs on a fresh instance.
        return new OnCloseCoroutine(this.callback, (he.d_2) obj2).invokeSuspend(ce.b0_2.a);
    }

    @Override // je
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSuspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        this.callback.onClose();
        return ce.b0_2.a;
    }
}
