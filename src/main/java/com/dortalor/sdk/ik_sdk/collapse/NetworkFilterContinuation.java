/*
 * Resumable frame for the static AdManagerX.filterNetworkAds, saving a list and an AdNetwork
 * between suspensions.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class NetworkFilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList L$0;
    public AdNetwork L$1;
    public Object result;
    public int label;

    public NetworkFilterContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // No owner field is needed because filterNetworkAds is static; the frame itself goes back
        // in as the continuation.
        return AdManagerX.filterNetworkAds(false, null, null, 0, this);
    }
}
