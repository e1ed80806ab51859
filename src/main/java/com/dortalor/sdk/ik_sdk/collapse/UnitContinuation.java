/*
 * Frame used when NativeCollapseController.loadAndShowForUnit suspends. It holds no saved locals,
 * only the resumed value and the step in label.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class UnitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final NativeCollapseController owner;

    public UnitContinuation(NativeCollapseController nativeCollapseController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = nativeCollapseController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes loadAndShowForUnit on the controller given at construction, passing this frame
        // as the continuation.
        return this.owner.loadAndShowForUnit((String) null, (String) null, (IKAdUnitDto) null, (DelegatingAdListener) null, (kotlin.coroutines.jvm.internal.ContinuationImpl) this);
    }
}
