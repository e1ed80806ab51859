/*
 * A one-shot coroutine body that calls onClose on a TimedAdCallback. create binds the same
 * callback to a new completion, and invoke builds that copy and runs it at once with Unit.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.TimedAdCallback;

public final class CloseNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TimedAdCallback listener;

    public CloseNotifier(TimedAdCallback timedAdCallback, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the two-argument invoke.
        super(2, completion);
        this.listener = timedAdCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CloseNotifier(this.listener, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return ((CloseNotifier) create(value, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, so onClose fires only on a normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        // The callback is called without a null check, so it must be non-null.
        this.listener.onClose();
        return kotlin.Unit.INSTANCE;
    }
}
