package com.dortalor.sdk.ik_sdk.ads5;

/**
 * Continuation frame for awaitShow; step and count survive suspension.
 */
public final class ShowAwaitContinuation extends je.c_2 {
    public Object result;
    public int label;
    public int step;
    public int count;
    public AdManager source;
    public final AdManager owner;

    public ShowAwaitContinuation(AdManager $receiver, je.c_2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so awaitShow continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitShow((he.d_2) this);
    }
}
