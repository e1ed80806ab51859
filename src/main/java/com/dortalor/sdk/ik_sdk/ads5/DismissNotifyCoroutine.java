/*
 * Coroutine body that tells the listener the ad was dismissed with no view cleanup, unlike
 * DismissClearCoroutine, which also drops the holder's h5View.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.AdsShowListener;

public final class DismissNotifyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdsShowListener listener;

    public DismissNotifyCoroutine(AdsShowListener adsShowListener, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.listener = adsShowListener;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DismissNotifyCoroutine(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke makes a new instance bound to the supplied continuation, so one instance can
        // be started repeatedly; the scope argument is ignored.
        return new DismissNotifyCoroutine(this.listener, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AdsShowListener adsShowListener = this.listener;
        // A null listener makes this a no-op that still returns Unit.
        if (adsShowListener != null) {
            adsShowListener.onAdsDismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
