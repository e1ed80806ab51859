/*
 * Coroutine body that logs through BillingHolder.log, passing "whenProductPurchased" and a
 * supplier of the fixed fail message. It then calls onBillingDataSave(false) on
 * BillingHolder.listener when one is set. Any throwable is caught, so the body always returns
 * Unit.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SendBillingFailLog extends SuspendLambda implements Function2<Object, Object, Object> {


    public SendBillingFailLog(
            BillingHolder appContainer,
            Continuation continuation2) {
        super(2, continuation2);
        this.manager = appContainer;
    }

    public final BillingHolder manager;

    /**
     * Supplies the fixed message text; the method reference below passes a supplier instead of the
     * string.
     */
    public static final String getLogMessage() {
        return "onBillingFail send";
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SendBillingFailLog(manager, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendBillingFailLog) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // getClass on the captured holder throws NullPointerException if it is null, and the
            // catch below absorbs it before the log call runs.
            manager.getClass();
            // log is called statically, so the captured holder is used only for the null check
            // above.
            BillingHolder.log("whenProductPurchased", SendBillingFailLog::getLogMessage);
            // The listener is read when the body runs.
            BillingListener listener = BillingHolder.listener;
            if (listener != null) {
                listener.onBillingDataSave(false);
            }

        } catch (Throwable th) {
            // The failure is wrapped and discarded, so the coroutine completes normally.
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
