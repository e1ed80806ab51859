/*
 * Builds a log line only when invoke is called. It joins the adapter's ad network and the error's
 * string form, for example "inter_custom, process X onAdLoadFail E".
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.jvm.functions.Function0;

public final class AdLoadFailLog implements Function0 {
    public final IKAdapterDto adapter;
    public final IKAdError error;

    public AdLoadFailLog(IKAdapterDto iKAdapterDto, IKAdError iKAdError) {
        this.adapter = iKAdapterDto;
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        // The error is added with StringBuilder.append(Object), so a null error prints as "null".
        StringBuilder sb = new StringBuilder("inter_custom, process ");
        sb.append(this.adapter.getAdNetwork());
        sb.append(" onAdLoadFail ");
        sb.append(this.error);
        return sb.toString();
    }
}
