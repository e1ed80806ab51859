/*
 * Frame that lets AdManager.reload resume after suspending. It keeps its boolean flag, a source
 * manager, the last result and the step label.
 */
package com.dortalor.sdk.ik_sdk.ads5;

public final class ReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public boolean flag;
    public AdManager source;
    public final AdManager owner;

    public ReloadContinuation(AdManager $receiver, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the owner's reload then receives this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reload(false, this);
    }
}
