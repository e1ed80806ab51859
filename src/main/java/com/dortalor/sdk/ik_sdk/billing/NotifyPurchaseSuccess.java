/*
 * Coroutine body that hands one captured PurchaseInfo to a same-package PurchaseListener by
 * calling onPurchased, then completes with Unit.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyPurchaseSuccess extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * Listener and purchase info are fixed at construction and carried into each copy that create
     * makes.
     */
    public NotifyPurchaseSuccess(
            PurchaseListener purchaseListener,
            PurchaseInfo purchaseInfo,
            Continuation continuationK) {
        super(2, continuationK);
        this.listener = purchaseListener;
        this.purchaseInfo = purchaseInfo;
    }

    public final PurchaseListener listener;
    public final PurchaseInfo purchaseInfo;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NotifyPurchaseSuccess(listener, purchaseInfo, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy for the given completion and runs its body immediately with Unit as
        // input.
        return ((NotifyPurchaseSuccess) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null listener here throws, and exceptions from onPurchased are not caught.
        listener.onPurchased(purchaseInfo);
        return Unit.INSTANCE;
    }
}
