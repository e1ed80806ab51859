/*
 * Saves the state of AdManagerX.collectResults, an AdManagerX and two ints, so the method can pick
 * up after a suspension.
 */
package com.dortalor.sdk.ik_sdk.collapse;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdManagerX L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final AdManagerX owner;

    public ResultContinuation(AdManagerX adManagerX, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = adManagerX;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call below as a resume; the step number stays in the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectResults(this);
    }
}
