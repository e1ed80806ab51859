/*
 * Coroutine body that fails the pending purchase callback for one product id and clears it from
 * the repository. It reads the listener under productId, calls onPurchaseFailure with
 * BILLING_ERROR_INITIALIZE_PURCHASE when the listener is non-null, and removes the map entry
 * either way. Throwables from the lookup, the callback or the removal are caught, and the result
 * is always Unit.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class FailPendingPurchase extends SuspendLambda implements Function2<Object, Object, Object> {


    public FailPendingPurchase(
            PurchaseRepository billingClient2,
            String productId,
            Continuation continuationK) {
        // Arity 2: the lambda takes a coroutine scope and a completion continuation.
        super(2, continuationK);
        this.repository = billingClient2;
        this.productId = productId;
    }

    public final PurchaseRepository repository;
    public final String productId;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FailPendingPurchase(repository, productId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is created for each invocation and its body runs immediately with Unit as
        // input.
        return ((FailPendingPurchase) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            PurchaseListener listener = (PurchaseListener) repository.getPendingCallbacks().get(productId);
            if (listener != null) {
                listener.onPurchaseFailure(productId, IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE);
            }
            // Removal follows the callback, so a listener that was found is notified before its
            // entry is cleared.
            PurchaseListener remove = (PurchaseListener) repository.getPendingCallbacks().remove(productId);

        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        return Unit.INSTANCE;
    }
}
