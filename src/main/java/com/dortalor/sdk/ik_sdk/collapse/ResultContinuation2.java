/*
 * Frame for resuming the static NativeCollapseController.loadPriorities for a fixed owner. It
 * carries an isFirst flag and a list beside label and result.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import java.util.ArrayList;

public final class ResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public boolean isFirst;
    public ArrayList list;
    public final NativeCollapseController owner;

    public ResultContinuation2(NativeCollapseController $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The owner is passed as the explicit first argument because loadPriorities is static; the
        // sign bit on label marks the resume.
        return NativeCollapseController.loadPriorities(this.owner, false, this);
    }
}
