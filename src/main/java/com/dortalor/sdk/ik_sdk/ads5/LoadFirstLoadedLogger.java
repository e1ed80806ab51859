/*
 * Lazily supplies the log text for one adapter's successful first load; the adapter's network is
 * read only when invoke runs.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class LoadFirstLoadedLogger implements Function0 {
    public final IKAdapterDto adapter;

    public LoadFirstLoadedLogger(IKAdapterDto iKAdapterDto) {
        this.adapter = iKAdapterDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The message is whatever a_2.n returns for the fixed prefix, the network and the fixed
        // suffix.
        return android.support.v4.media.a_2.n("loadFirstAdInner process ", this.adapter.getAdNetwork(), " onAdLoaded");
    }
}
