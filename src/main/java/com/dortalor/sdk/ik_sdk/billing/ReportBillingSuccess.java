/*
 * Coroutine body that calls onBillingSuccess on a captured BillingOutcomeListener. With a non-null
 * callback it makes the call and returns Unit; with a null callback it returns null without
 * calling anything.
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

public final class ReportBillingSuccess extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * A null callback is accepted and makes the body a no-op.
     */
    public ReportBillingSuccess(
            BillingOutcomeListener billingOutcomeListener,
            Continuation continuationK) {
        super(2, continuationK);
        this.callback = billingOutcomeListener;
    }

    public final BillingOutcomeListener callback;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each copy shares the captured callback and carries only its own completion.
        return new ReportBillingSuccess(callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportBillingSuccess) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BillingOutcomeListener billingOutcomeListener = this.callback;
        if (billingOutcomeListener != null) {
            // The call is unguarded, so any exception from onBillingSuccess propagates out of
            // invokeSuspend.
            billingOutcomeListener.onBillingSuccess();
            return Unit.INSTANCE;
        }
        return null;
    }
}
