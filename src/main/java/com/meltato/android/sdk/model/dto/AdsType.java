/*
 * Tags each ad format with a lowercase string key, returned by getValue.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum AdsType {

    FULL_AD("full"),
    NATIVE_AD("native"),
    BANNER_AD("banner"),
    NATIVE_BANNER_AD("native_banner"),
    REWARD_AD("reward"),
    REWARD_INTERSTITIAL_AD("reward_interstitial"),
    OPEN_AD("open");

    private String value;

    AdsType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Overwrites the key on the shared singleton, so every later getValue call on this constant
     * returns it; null is rejected with an exception.
     */
    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

}
