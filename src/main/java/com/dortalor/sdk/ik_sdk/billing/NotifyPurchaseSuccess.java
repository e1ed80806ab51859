package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import result.ResultKt;
import scope.CoroutineScope;

/**
 * Coroutine body that hands the purchase info to the given purchase listener.
 */
public final class NotifyPurchaseSuccess extends SuspendLambda implements Function2 {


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
        return ((NotifyPurchaseSuccess) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No null check or exception handling here: a null listener or a throwing callback fails
        // the coroutine.
        listener.onPurchased(purchaseInfo);
        return Unit.INSTANCE;
    }
}
