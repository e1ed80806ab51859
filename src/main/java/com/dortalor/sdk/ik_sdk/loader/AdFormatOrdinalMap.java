/*
 * Builds, once at class load, a table from each IKAdFormat's ordinal to a case number from 1 to 9,
 * so code can branch on a small int per format. Formats not listed keep 0.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public abstract class AdFormatOrdinalMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

    static {
        // Sized to the enum's length at runtime, so every ordinal is a valid index.
        int[] iArr = new int[IKAdFormat.values().length];
        // Each entry has its own try, so a constant absent from the enum at runtime leaves only
        // that slot at 0 instead of failing class loading.
        try {
            iArr[IKAdFormat.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[IKAdFormat.NATIVE_FULL.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[IKAdFormat.BANNER_COLLAPSE_C1.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[IKAdFormat.NATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[IKAdFormat.MREC.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[IKAdFormat.NATIVE_BANNER.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[IKAdFormat.BANNER_COLLAPSE.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[IKAdFormat.BANNER_INLINE.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[IKAdFormat.OPEN.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = iArr;
    }
}
