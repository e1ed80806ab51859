package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.TimedAdCallback;

/**
 * Runs the show callback as a coroutine body; each call gets a fresh instance, so no state carries
 * over between runs.
 */
public final class OnShowCoroutine extends je.i implements qe.d_2 {
    public final TimedAdCallback callback;

    public OnShowCoroutine(TimedAdCallback timedAdCallback, he.d_2 continuation2) {
        super(2, continuation2);
        this.callback = timedAdCallback;
    }

    @Override // je
    public final he.d_2 create(Object obj, he.d_2 continuation2) {
        return new OnShowCoroutine(this.callback, continuation2);
    }

    @Override // qe
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored; only the continuation is used.
        return new OnShowCoroutine(this.callback, (he.d_2) obj2).invokeSuspend(ce.b0_2.a);
    }

    @Override // je
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSuspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        // Runs without suspending, so onShow fires as soon as the body starts.
        this.callback.onShow();
        return ce.b0_2.a;
    }
}
