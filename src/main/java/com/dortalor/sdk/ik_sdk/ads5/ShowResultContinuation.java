/*
 * Frame that resumes AdManager.showResultFlow. It carries the step and count ints and a source
 * manager across suspensions, together with the label and result.
 */
package com.dortalor.sdk.ik_sdk.ads5;

public final class ShowResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public int step;
    public int count;
    public AdManager source;
    public final AdManager owner;

    public ShowResultContinuation(AdManager $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks resumption with the sign bit before calling back into showResultFlow with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.showResultFlow(this);
    }
}
