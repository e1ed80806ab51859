/*
 * Captures an error code and cause when built. Each run reads BillingHolder.listener afresh, calls
 * onBillingError only when it is set, and catches any throwable from the listener, so the
 * coroutine still ends with Unit.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that forwards a billing error code and its cause to the listener held by the
 * shared BillingHolder.
 */
public final class NotifyBillingError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKSdkBillingErrorCode errorCode;
    public final Throwable cause;
    public NotifyBillingError(
            final IKSdkBillingErrorCode errorCode,
            final Throwable cause,
            final Continuation c) {
        // Arity 2 fits Function2, whose invoke takes a coroutine scope and the completion
        // continuation.
        super(2, c);
        this.errorCode = errorCode;
        this.cause = cause;
    }

    @Override
    public final Continuation create(final Object o, final Continuation c) {
        return new NotifyBillingError(errorCode, cause, c);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a copy bound to the given completion and runs its body right away with Unit as
        // input.
        return ((NotifyBillingError) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        try {
            // Reading the static field at run time means the listener set when the body runs is
            // the one notified, not the one present when this object was built.
            final BillingListener listener = BillingHolder.listener;
            if (listener != null) {
                listener.onBillingError(errorCode, cause);
            }
        } catch (Throwable logError) {
            // The throwable is wrapped but not rethrown, so a listener error does not fail this
            // coroutine.
            ResultKt.createFailure(logError);
        }
        return Unit.INSTANCE;
    }
}
