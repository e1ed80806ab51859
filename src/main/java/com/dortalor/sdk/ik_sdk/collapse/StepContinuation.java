/*
 * Frame for resuming NativeCollapseController.loadAdsCoroutine with step and count counters.
 * owner2 is the fixed receiver, while owner is a mutable field saved across suspension.
 */
package com.dortalor.sdk.ik_sdk.collapse;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public int step;
    public int count;
    public NativeCollapseController owner;
    public final NativeCollapseController owner2;

    public StepContinuation(NativeCollapseController $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner2 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label marks a resume for loadAdsCoroutine.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.loadAdsCoroutine(this);
    }
}
