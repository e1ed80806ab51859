/*
 * Minimal frame for BannerCollapseInlineController.loadAdForNetwork: only the result and label
 * survive suspension, with the owner fixed at construction.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class UnitLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BannerCollapseInlineController owner;

    public UnitLoadContinuation(BannerCollapseInlineController $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The typed nulls fix which loadAdForNetwork signature is called, the one taking
        // IKAdUnitDto and InlineLoadCallback; the sign bit marks the resume.
        return this.owner.loadAdForNetwork((String) null, (String) null, (IKAdUnitDto) null, (InlineLoadCallback) null, this);
    }
}
