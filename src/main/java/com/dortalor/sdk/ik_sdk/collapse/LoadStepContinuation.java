/*
 * Holds the state NativeCollapseController.loadAdUnit needs to resume after suspending: the last
 * result, the label, and a bf.q_2 value kept in flow.
 */
package com.dortalor.sdk.ik_sdk.collapse;

public final class LoadStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public bf.q_2 flow;
    public final NativeCollapseController owner;

    public LoadStepContinuation(NativeCollapseController $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume when loadAdUnit is called with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAdUnit(null, null, null, null, null, this);
    }
}
