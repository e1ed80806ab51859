/*
 * Keeps the result and label for resuming AdManagerX.loadAdForNetwork after a suspension, bound to
 * one AdManagerX.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class XLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AdManagerX owner;

    public XLoadContinuation(AdManagerX $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The typed nulls select the loadAdForNetwork signature with IKAdUnitDto and
        // XLoadCallback; the sign bit on label marks this call as a resume.
        return this.owner.loadAdForNetwork((String) null, (String) null, (IKAdUnitDto) null, (XLoadCallback) null, this);
    }
}
