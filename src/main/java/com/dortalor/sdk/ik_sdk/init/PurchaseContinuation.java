/*
 * Suspension state for AdPreloadChecker.handlePurchase, holding an SdkIapPackageDto slot for a
 * package kept across suspension. On resume, invokeSuspend records the resume value, marks the
 * state as resumed and calls handlePurchase again with null and this continuation.
 */
package com.dortalor.sdk.ik_sdk.init;

import com.meltato.android.sdk.model.dto.SdkIapPackageDto;

public final class PurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SdkIapPackageDto iapPackage;
    public Object result;
    public int state;
    public final AdPreloadChecker owner;

    public PurchaseContinuation(AdPreloadChecker adPreloadChecker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = adPreloadChecker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.state |= 0x80000000;
        return this.owner.handlePurchase(null, this);
    }
}
