/*
 * Gives each ad platform a display string, read through getValue.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum AdsPlatformName {
    AD_MOB("Admob"),
    AD_MAX("Applovin"),
    AD_MANAGER("Ad_Manager"),
    AD_FAN("Ad_fan"),
    AD_IRON("Ironsource"),
    ;

    private String value;

    AdsPlatformName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Changes the value on the shared constant for the whole process; a null argument throws
     * before the field is touched.
     */
    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

}
