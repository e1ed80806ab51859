/*
 * Suspension frame for AdManager.showAdFlow holding only result, label and a source manager; its
 * owner is fixed at construction.
 */
package com.dortalor.sdk.ik_sdk.ads5;

public final class ShowStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public AdManager source;
    public final AdManager owner;

    public ShowStepContinuation(AdManager $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume when showAdFlow receives this frame again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.showAdFlow(this);
    }
}
