/*
 * Resumption state for AdManager.awaitShow. It holds two int counters, step and count, plus
 * source, label and result across suspension.
 */
package com.dortalor.sdk.ik_sdk.ads5;

public final class ShowAwaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public int step;
    public int count;
    public AdManager source;
    public final AdManager owner;

    public ShowAwaitContinuation(AdManager $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters awaitShow with this frame after marking label with the sign bit as a resume.
        return this.owner.awaitShow((kotlin.coroutines.Continuation) this);
    }
}
