/*
 * Coroutine body that forwards a show event to a TimedAdCallback and returns Unit;
 * OnCloseCoroutine forwards the close event the same way.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.TimedAdCallback;

public final class OnShowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TimedAdCallback callback;

    public OnShowCoroutine(TimedAdCallback timedAdCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = timedAdCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OnShowCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke ignores its scope argument and runs a fresh copy bound to the given continuation.
        return new OnShowCoroutine(this.callback, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The callback must be non-null, since it is called without a check.
        this.callback.onShow();
        return kotlin.Unit.INSTANCE;
    }
}
