/*
 * Coroutine body that delivers one stored IKSdkBillingErrorCode to a same-package PurchaseListener
 * by calling onPurchaseError, then completes with Unit.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyPurchaseError extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * Both captured values are copied into every instance that create makes.
     */
    public NotifyPurchaseError(
            PurchaseListener purchaseListener,
            IKSdkBillingErrorCode iKSdkBillingErrorCode,
            Continuation continuationK) {
        super(2, continuationK);
        this.listener = purchaseListener;
        this.errorCode = iKSdkBillingErrorCode;
    }

    public final PurchaseListener listener;
    public final IKSdkBillingErrorCode errorCode;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The new instance differs only in its completion.
        return new NotifyPurchaseError(listener, errorCode, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyPurchaseError) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Without a null check or try/catch, the listener must be non-null here, and any exception
        // it throws propagates out of invokeSuspend.
        listener.onPurchaseError(errorCode);
        return Unit.INSTANCE;
    }
}
