/*
 * Lookup table from an IKAdFormat ordinal to a switch case number: BANNER_INLINE is 1, MREC is 2
 * and BANNER_COLLAPSE is 3, and every other format stays 0.
 */
package com.dortalor.sdk.ik_sdk.show;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public abstract class CollapseFormatSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

    static {
        int[] mapping = new int[IKAdFormat.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            mapping[IKAdFormat.BANNER_INLINE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[IKAdFormat.MREC.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[IKAdFormat.BANNER_COLLAPSE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = mapping;
    }
}
