/*
 * Produces the "onAdLoaded" log text for an adapter on demand; nothing is formatted until invoke
 * runs.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class AdLoadedLog implements Function0 {
    public final IKAdapterDto adapter;

    public AdLoadedLog(IKAdapterDto iKAdapterDto) {
        this.adapter = iKAdapterDto;
    }

    @Override
    public final String invoke() {
        return "inter_custom, process " + this.adapter.getAdNetwork() + " onAdLoaded";
    }
}
