/*
 * Coroutine body that logs through BillingHolder.log with "whenProductPurchased" and a supplier of
 * the fixed success message. It then calls onBillingDataSave(true) on BillingHolder.listener when
 * it is non-null. Throwables are caught, and the result is always Unit.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SendBillingSuccessLog extends SuspendLambda implements Function2<Object, Object, Object> {


    public SendBillingSuccessLog(
            BillingHolder appContainer,
            Continuation continuation2) {
        super(2, continuation2);
        this.manager = appContainer;
    }

    public final BillingHolder manager;

    /**
     * Returns the fixed message; it is passed below as a method reference, so the log call
     * receives a supplier.
     */
    public static final String getLogMessage() {
        return "onBillingSuccess send";
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SendBillingSuccessLog(manager, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendBillingSuccessLog) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // Throws NullPointerException when the captured holder is null, which skips the log
            // and listener calls and lands in the catch.
            manager.getClass();
            BillingHolder.log("whenProductPurchased", SendBillingSuccessLog::getLogMessage);
            // The static listener is read at run time, so the one set when the body runs is
            // notified.
            BillingListener listener = BillingHolder.listener;
            if (listener != null) {
                listener.onBillingDataSave(true);
            }

        } catch (Throwable th) {
            // The throwable is captured but not rethrown, so the body still ends normally.
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
