/*
 * Maps InitErrorType ordinals to case numbers: positions 1, 3, 2 and 6 get 1 to 4, and every other
 * position stays 0.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.InitErrorType;

// Switch table from enum positions to case labels
public abstract class InitErrorTypeMapping {
    public static final int[] $SwitchMap$com$moloco$sdk$InitErrorType;

    static {
        // Sized from values() so each ordinal has a slot; the enum needs at least seven constants
        // or the static initializer throws. Example: ordinal 3 reads 2.
        int[] is = new int[InitErrorType.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$InitErrorType = is;
    }
}
