/*
 * Coroutine body that calls onBillingSuccess on a captured BillingOutcomeListener. When the
 * callback is non-null it returns Unit after the call; when it is null it makes no call and
 * returns null.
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

public final class NotifyBillingSuccess extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Captured callback; a null value turns the body into a no-op.
     */
    public final BillingOutcomeListener callback;
    public NotifyBillingSuccess(
            BillingOutcomeListener billingOutcomeListener,
            Continuation continuation) {
        super(2, continuation);
        this.callback = billingOutcomeListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same callback and takes the new completion.
        return new NotifyBillingSuccess(callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyBillingSuccess) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BillingOutcomeListener onBillingSuccess = this.callback;
        if (onBillingSuccess != null) {
            // The call is not wrapped in try/catch, so an exception from onBillingSuccess escapes
            // invokeSuspend.
            onBillingSuccess.onBillingSuccess();
            return Unit.INSTANCE;
        }
        return null;
    }
}
