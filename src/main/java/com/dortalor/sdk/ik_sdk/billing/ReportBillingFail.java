/*
 * Coroutine body that calls onBillingFail on a captured BillingOutcomeListener. A non-null
 * callback is invoked and Unit is returned; a null callback means no call and a null return value.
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

public final class ReportBillingFail extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * The callback may be null; in that case the body does nothing.
     */
    public ReportBillingFail(
            BillingOutcomeListener billingOutcomeListener,
            Continuation continuationK) {
        super(2, continuationK);
        this.callback = billingOutcomeListener;
    }

    public final BillingOutcomeListener callback;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies keep the same callback and use the new completion.
        return new ReportBillingFail(callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportBillingFail) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BillingOutcomeListener billingOutcomeListener = this.callback;
        if (billingOutcomeListener != null) {
            // No try/catch here, so an exception from onBillingFail leaves invokeSuspend uncaught.
            billingOutcomeListener.onBillingFail();
            return Unit.INSTANCE;
        }
        return null;
    }
}
