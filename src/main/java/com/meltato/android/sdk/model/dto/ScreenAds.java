/*
 * Names screen contexts with string keys such as start, in_app and back_app, read through
 * getValue.
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.internal.Intrinsics;

public enum ScreenAds {
    START("start"),
    START_CUSTOM("start_custom"),
    IN_APP("in_app"),
    IN_APP_CUSTOM("in_app_custom"),
    BACK_APP("back_app");

    private String value;

    ScreenAds(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Replaces the key on the shared constant for all users; a null argument throws first.
     */
    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

}
