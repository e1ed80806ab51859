/*
 * Coroutine body with no captured state. On each run it calls onPurchaseHistoryRestored on
 * BillingHolder.listener if one is set, and any throwable from the listener is caught so the body
 * always returns Unit.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tells the registered billing event listener that the purchase history was restored.
 */
public final class NotifyHistoryRestored extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Takes no captured values; each run reads the listener from the shared BillingHolder
     * when it executes.
     */
    public NotifyHistoryRestored(Continuation continuationK) {
        super(2, continuationK);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // create ignores its first argument; a copy only needs the completion.
        return new NotifyHistoryRestored(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made per invocation and run at once with Unit as input.
        return ((NotifyHistoryRestored) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed incoming result before the listener is looked up.
        ResultKt.throwOnFailure(obj);
        try {
            BillingListener listener = BillingHolder.listener;
            if (listener != null) {
                listener.onPurchaseHistoryRestored();
            }

        } catch (Throwable th) {
            // The throwable is captured as a failure value and dropped, so the body still ends
            // normally.
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
