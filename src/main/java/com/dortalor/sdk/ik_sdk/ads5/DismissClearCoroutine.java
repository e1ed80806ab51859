/*
 * Reports an ad dismissal and then drops the holder's h5View; AdViewDetachListener launches it on
 * the main dispatcher when the ad view detaches. The body runs in one step without suspending.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.AdsShowListener;


public final class DismissClearCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdsShowListener listener;
    public final ObserverHolder holder;

    public DismissClearCoroutine(AdsShowListener adsShowListener, ObserverHolder observerHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.listener = adsShowListener;
        this.holder = observerHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DismissClearCoroutine(this.listener, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new DismissClearCoroutine(this.listener, this.holder, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resumed result holds an exception; on a fresh run it is
        // Unit, so the body proceeds.
        kotlin.ResultKt.throwOnFailure(obj);
        AdsShowListener adsShowListener = this.listener;
        // A null listener skips the callback, but the view reference is still cleared below.
        if (adsShowListener != null) {
            adsShowListener.onAdsDismiss();
        }
        ObserverHolder observerHolder = this.holder;
        observerHolder.getClass();
        observerHolder.getClass();
        this.holder.h5View = null;
        return kotlin.Unit.INSTANCE;
    }
}
