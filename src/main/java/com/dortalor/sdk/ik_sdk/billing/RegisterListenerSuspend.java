/*
 * Coroutine body that registers a listener for one product id with the shared
 * AppContainer.instance. Each run wraps the captured IKBillingValueListenerBase and request code
 * in a new PriceErrorCallbackA and passes it to registerListener, then completes with Unit.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class RegisterListenerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * productId, listener and requestCode are fixed at construction and copied into every instance
     * that create makes.
     */
    public final String productId;
    public final IKBillingValueListenerBase listener;
    public final int requestCode;

    public RegisterListenerSuspend(
            String str,
            IKBillingValueListenerBase iKBillingValueListenerBase,
            int i2,
            Continuation continuationK) {
        // Arity 2: invoke takes a coroutine scope and a completion continuation.
        super(2, continuationK);
        this.productId = str;
        this.listener = iKBillingValueListenerBase;
        this.requestCode = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RegisterListenerSuspend(productId, listener, requestCode, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy and runs it at once with Unit as input.
        return ((RegisterListenerSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A new wrapper is built on each run, so running two copies calls registerListener twice
        // with two distinct objects for the same product id; exceptions are not caught here.
        AppContainer.instance.registerListener(productId, new PriceErrorCallbackA(listener, requestCode));
        return Unit.INSTANCE;
    }
}
