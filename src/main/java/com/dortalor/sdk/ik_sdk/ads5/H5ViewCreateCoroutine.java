package com.dortalor.sdk.ik_sdk.ads5;

import android.content.Context;

import com.dortalor.android.sdk.widgets.IkmInterAdH5View;

import holders.ObserverHolder;

/**
 * Creates the H5 interstitial view and stores it in the holder so later show steps can use it.
 */
public final class H5ViewCreateCoroutine extends je.i implements qe.d_2 {
    public final Context context;
    public final ObserverHolder holder;

    public H5ViewCreateCoroutine(ObserverHolder observerHolder, Context context, he.d_2 continuation2) {
        super(2, continuation2);
        this.holder = observerHolder;
        this.context = context;
    }

    @Override // je
    public final he.d_2 create(Object obj, he.d_2 continuation2) {
        return new H5ViewCreateCoroutine(this.holder, this.context, continuation2);
    }

    @Override // qe
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance per call, carrying the same holder and context.
        return new H5ViewCreateCoroutine(this.holder, this.context, (he.d_2) obj2).invokeSuspend(ce.b0_2.a);
    }

    @Override // je
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSuspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        ObserverHolder observerHolder = this.holder;
        Context context = this.context;
        // Replaces any view already in the holder; the old reference is dropped without being
        // cleared.
        observerHolder.h5View = new IkmInterAdH5View(context, null, 0);
        return ce.b0_2.a;
    }
}
