/*
 * Resumption frame for the static NativeCollapseController.loadAdsForNetwork. It keeps a list and
 * an AdNetwork across a suspension, with the result and label.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class NetworkListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public ArrayList list;
    public AdNetwork network;

    public NetworkListContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume; this frame is passed back as the continuation.
        this.label |= Integer.MIN_VALUE;
        return NativeCollapseController.loadAdsForNetwork(false, null, null, 0, this);
    }
}
