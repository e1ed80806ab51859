/*
 * Maps each AdErrorType ordinal to a case number one higher, so ordinal 0 reads 1 and ordinal 13
 * reads 14.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

// Switch table from enum positions to case labels
public abstract class AdErrorTypeMapping {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$AdErrorType;

    static {
        // Sized from values(), so the enum needs at least fourteen constants or the static
        // initializer throws; any slot past 13 stays 0.
        int[] is = new int[AdErrorType.values().length];
        try {
            // Each assignment has its own try, so an error in one still leaves the others set.
            is[0] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            is[4] = 5;
        } catch (NoSuchFieldError e1) {}
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e1) {}
        try {
            is[6] = 7;
        } catch (NoSuchFieldError e1) {}
        try {
            is[7] = 8;
        } catch (NoSuchFieldError e1) {}
        try {
            is[8] = 9;
        } catch (NoSuchFieldError e1) {}
        try {
            is[9] = 10;
        } catch (NoSuchFieldError e1) {}
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e1) {}
        try {
            is[11] = 12;
        } catch (NoSuchFieldError e1) {}
        try {
            is[12] = 13;
        } catch (NoSuchFieldError e1) {}
        try {
            is[13] = 14;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$AdErrorType = is;
    }
}
