/*
 * Lookup table from an IKAdFormat ordinal to a switch case number. It numbers BANNER as 1 through
 * BANNER_COLLAPSE_C2 as 8, in the order listed, and any format not listed stays 0. The numbers
 * belong to this table alone: BANNER_INLINE is 5 here but 1 in CollapseFormatSwitchMap, so each
 * table pairs only with its own switch.
 */
package com.dortalor.sdk.ik_sdk.show;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public abstract class NativeFormatSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

    static {
        // The array is sized by the enum's constant count at run time, so every ordinal indexes in
        // range, and each guarded assignment leaves its slot at 0 if the constant is absent.
        int[] mapping = new int[IKAdFormat.values().length];
        try {
            mapping[IKAdFormat.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[IKAdFormat.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[IKAdFormat.NATIVE_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[IKAdFormat.MREC.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[IKAdFormat.BANNER_INLINE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[IKAdFormat.BANNER_COLLAPSE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[IKAdFormat.BANNER_COLLAPSE_C1.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[IKAdFormat.BANNER_COLLAPSE_C2.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = mapping;
    }
}
