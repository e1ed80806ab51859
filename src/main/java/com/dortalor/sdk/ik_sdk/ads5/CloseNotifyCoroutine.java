package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.TimedAdCallback;

/**
 * Delivers onClose to the timed callback; it does the same work as OnCloseCoroutine.
 */
public final class CloseNotifyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TimedAdCallback callback;

    public CloseNotifyCoroutine(TimedAdCallback timedAdCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = timedAdCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CloseNotifyCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance per call keeps launches independent; the scope argument goes unused.
        return new CloseNotifyCoroutine(this.callback, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        this.callback.onClose();
        return kotlin.Unit.INSTANCE;
    }
}
