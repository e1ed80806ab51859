/*
 * Lazily builds the log text for one adapter's failed first load, so the string is only assembled
 * when a logger calls invoke.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class LoadFirstFailLogger implements Function0 {
    public final IKAdapterDto adapter;
    public final IKAdError error;

    public LoadFirstFailLogger(IKAdapterDto iKAdapterDto, IKAdError iKAdError) {
        this.adapter = iKAdapterDto;
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        // The error appears through its string conversion, after the adapter's network name.
        return "loadFirstAdInner process " + this.adapter.getAdNetwork() + " onAdLoadFail " + this.error;
    }
}
