package com.dortalor.sdk.ik_sdk.callbacks;

import app.ads.callbacks2.TimedAdCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls onClose on a timed callback; it behaves the same as
 * AdCloseContinuation.
 */
public final class AdCloseNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimedAdCallback callback;

    public AdCloseNotifier(TimedAdCallback timedAdCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = timedAdCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance that shares the captured callback.
        return new AdCloseNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope is cast but unused; the body runs with Unit as input.
        return ((AdCloseNotifier) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the callback is touched.
        ResultKt.throwOnFailure(obj);
        // There is no null check here, unlike the listener notifiers; a null callback throws.
        this.callback.onClose();
        return Unit.INSTANCE;
    }
}
