/*
 * Carries the suspended state of AdDataRepository.loadBannerCollapse. When resumed, it records the
 * value it received and calls that method again with itself, so the method can continue from the
 * stored label.
 */
package com.dortalor.sdk.ik_sdk.db;

public final class SdkConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AdDataRepository owner;

    public SdkConfigContinuation(AdDataRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed method reads this field to get the outcome of the step it was waiting on.
        this.result = result;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBannerCollapse(this);
    }
}
