/*
 * Pairs each ad source constant with a string value that getValue returns and setValue replaces.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum AdsName {

    AD_MOB("ads_mob"),
    AD_MAX("ads_max"),
    AD_MANAGER("ads_manager"),
    ADMOB_MEDIATION("admob_mediation"),
    ADMOB_FLR("admob_flr"),
    ADMANAGER_MEDIATION("admanager_mediation"),
    ADMANAGER_FLR("ADMANAGER_FLR"),
    AD_IRON("ads_iron"),;

    private String value;

    AdsName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Enum constants are single shared instances, so a new value is seen by every user of this
     * constant; null throws before assignment.
     */
    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
