package com.dortalor.sdk.ik_sdk.collapse;

/**
 * Continuation frame for AdManagerX.requestAdFromNetwork, holding flow between suspensions.
 */
public final class XStepContinuation extends je.c_2 {
    public Object result;
    public int label;
    public bf.q_2 flow;
    public final AdManagerX owner;

    public XStepContinuation(AdManagerX $receiver, je.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so the stored label selects where execution continues.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestAdFromNetwork(null, null, null, null, null, this);
    }
}
