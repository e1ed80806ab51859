package com.dortalor.sdk.ik_sdk.ads5;

import holders.ObserverHolder;

/**
 * Drops the holder's H5 view reference so the view can be released once nothing else holds it.
 */
public final class ClearAdCoroutine extends je.i implements qe.d_2 {
    public final ObserverHolder holder;

    public ClearAdCoroutine(ObserverHolder observerHolder, he.d_2 continuation2) {
        super(2, continuation2);
        this.holder = observerHolder;
    }

    @Override // je
    public final he.d_2 create(Object obj, he.d_2 continuation2) {
        return new ClearAdCoroutine(this.holder, continuation2);
    }

    @Override // qe
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance per call rather than reusing this one, so concurrent launches
        // don't share state.
        return new ClearAdCoroutine(this.holder, (he.d_2) obj2).invokeSuspend(ce.b0_2.a);
    }

    @Override // je
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSuspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        ObserverHolder observerHolder = this.holder;
        observerHolder.getClass();
        observerHolder.getClass();
        // Any view created earlier is lost here; a later show must create it again.
        this.holder.h5View = null;
        return ce.b0_2.a;
    }
}
