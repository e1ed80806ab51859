/*
 * Coroutine body that calls onClose on a captured TimedAdCallback, with a CoroutineScope as
 * receiver and Unit as result. create copies the captured callback into a fresh instance tied to
 * the given continuation, and invoke runs that copy's invokeSuspend at once with Unit.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import app.ads.callbacks2.TimedAdCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdCloseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimedAdCallback callback;

    public AdCloseContinuation(TimedAdCallback timedAdCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = timedAdCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AdCloseContinuation(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdCloseContinuation) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the value handed in is a failed kotlin Result, so onClose is
        // skipped when the coroutine resumes with an error.
        ResultKt.throwOnFailure(obj);
        // callback is not null-checked; a null callback throws here.
        this.callback.onClose();
        return Unit.INSTANCE;
    }
}
