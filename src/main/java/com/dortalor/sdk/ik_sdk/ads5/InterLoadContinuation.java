/*
 * Resumption frame for the static AdManager.loadAdsForNetwork. It keeps the last result, the step
 * label, and the network and list across a suspension.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class InterLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public AdNetwork network;
    public ArrayList list;

    public InterLoadContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this frame as a resume, and the call passes this object so
        // loadAdsForNetwork continues with its saved fields.
        this.label |= Integer.MIN_VALUE;
        return AdManager.loadAdsForNetwork(null, null, 0, this);
    }
}
