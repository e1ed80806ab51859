/*
 * Frame for AdManagerX.requestAdFromNetwork that keeps a bf.q_2 value in flow, with result and
 * label.
 */
package com.dortalor.sdk.ik_sdk.collapse;

public final class XStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public bf.q_2 flow;
    public final AdManagerX owner;

    public XStepContinuation(AdManagerX $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resume before requestAdFromNetwork is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestAdFromNetwork(null, null, null, null, null, this);
    }
}
