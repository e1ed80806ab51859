/*
 * Resumption frame for BannerCollapseInlineController.requestAdFromNetwork that saves a bf.q_2
 * value in flow, plus the result and label.
 */
package com.dortalor.sdk.ik_sdk.collapse;

public final class UnitStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public bf.q_2 flow;
    public final BannerCollapseInlineController owner;

    public UnitStepContinuation(BannerCollapseInlineController $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells requestAdFromNetwork it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestAdFromNetwork(null, null, null, null, null, this);
    }
}
