/*
 * Builds a static lookup table from each IKAdFormat ordinal to a small case index that switch
 * statements over that enum can use. Eight formats get indices 1 to 8 in the order written; any
 * other format keeps the default 0.
 */
package com.dortalor.sdk.ik_sdk.show;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

// Switch table for IKAdFormat: ordinal to case index.
public abstract class AdFormatSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

    static {
        // Sized by the enum's current value count, so every ordinal is a valid index into the
        // table.
        int[] mapping = new int[IKAdFormat.values().length];
        // Each entry has its own try, so a missing constant raises NoSuchFieldError for that entry
        // alone. For example, if BANNER were absent, its slot is skipped while BANNER_INLINE still
        // maps to 5.
        try {
            mapping[IKAdFormat.NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.NATIVE_FULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.NATIVE_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.BANNER_INLINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.BANNER_COLLAPSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.BANNER_COLLAPSE_C1_BN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.BANNER_COLLAPSE_C2.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = mapping;
    }
}
