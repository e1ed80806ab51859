package com.dortalor.sdk.ik_sdk.ads5;

/**
 * Continuation frame for showAdFlow; source holds the manager across suspension.
 */
public final class ShowStepContinuation extends je.c_2 {
    public Object result;
    public int label;
    public AdManager source;
    public final AdManager owner;

    public ShowStepContinuation(AdManager $receiver, je.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so showAdFlow continues at the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.showAdFlow(this);
    }
}
