/*
 * Coroutine body that calls onBillingFail on a captured BillingOutcomeListener. With a non-null
 * callback it returns Unit after the call; with a null callback it skips the call and returns null
 * instead.
 */
package com.dortalor.sdk.ik_sdk.billing;

import app.ads.callbacks2.BillingOutcomeListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyBillingFail extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Captured callback; null is allowed and simply disables the notification.
     */
    public final BillingOutcomeListener callback;
    public NotifyBillingFail(
            BillingOutcomeListener billingOutcomeListener,
            Continuation continuation) {
        super(2, continuation);
        this.callback = billingOutcomeListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies share the captured callback and differ only in completion.
        return new NotifyBillingFail(callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyBillingFail) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BillingOutcomeListener onBillingFail = this.callback;
        if (onBillingFail != null) {
            // No try/catch here, so an exception from onBillingFail propagates out of
            // invokeSuspend.
            onBillingFail.onBillingFail();
            return Unit.INSTANCE;
        }
        return null;
    }
}
