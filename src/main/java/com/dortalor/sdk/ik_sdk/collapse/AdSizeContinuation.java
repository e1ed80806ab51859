/*
 * Holds the suspended state of BannerCollapseInlineController.loadNetworkAds: its saved locals,
 * the last resumed value and the step to resume at.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;

import java.util.ArrayList;

public final class AdSizeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public IKAdSizeDto L$0;
    public ArrayList L$1;
    public AdNetwork L$2;
    public Object result;
    public int label;

    public AdSizeContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the re-entry into loadNetworkAds as a resume of this frame, while the low bits
        // keep the step number.
        this.label |= Integer.MIN_VALUE;
        return BannerCollapseInlineController.loadNetworkAds(false, null, null, null, 0, this);
    }
}
