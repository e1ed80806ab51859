/*
 * Lists ad formats with the same string keys as AdsType, except that it has no reward_interstitial
 * entry.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum FirstAdsType {

    FULL_AD("full"),
    NATIVE_AD("native"),
    BANNER_AD("banner"),
    NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"),
    OPEN_AD("open");

    private String value;

    FirstAdsType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Mutates the shared constant, so the new key applies to all callers; null throws.
     */
    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

}
