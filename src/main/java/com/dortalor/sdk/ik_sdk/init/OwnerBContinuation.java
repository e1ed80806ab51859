/*
 * Holds the suspended state of OwnerB.fetchConsentRequired; on resume it stores the value, sets
 * the top bit of state and re-enters that method with a null first argument and itself.
 */
package com.dortalor.sdk.ik_sdk.init;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerBContinuation extends ContinuationImpl {
    public final OwnerB owner;
    /**
     * Value handed to invokeSuspend on resume, kept for OwnerB.
     */
    public Object result;
    public int state;

    public OwnerBContinuation(OwnerB ownerB, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = ownerB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchConsentRequired(null, this);
    }
}
