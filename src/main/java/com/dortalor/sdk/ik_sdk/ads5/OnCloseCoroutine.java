/*
 * Coroutine body that forwards a close event to a TimedAdCallback, running on whichever dispatcher
 * launches it. It finishes in one step and does not suspend.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.TimedAdCallback;

public final class OnCloseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TimedAdCallback callback;

    public OnCloseCoroutine(TimedAdCallback timedAdCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = timedAdCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OnCloseCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new OnCloseCoroutine(this.callback, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The callback must not be null: unlike the AdsShowListener coroutines, there is no null
        // check before the call.
        this.callback.onClose();
        return kotlin.Unit.INSTANCE;
    }
}
