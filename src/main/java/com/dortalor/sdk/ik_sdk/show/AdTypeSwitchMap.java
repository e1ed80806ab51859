/*
 * Static table that maps AdType ordinals to switch case indices: slots 0 to 3 get 1 to 4 by
 * position, and any further slot stays 0.
 */
package com.dortalor.sdk.ik_sdk.show;

import model.AdType;

// Switch table for AdType: ordinal to case index.
public abstract class AdTypeSwitchMap {
    public static final int[] $SwitchMap$model$AdType;

    static {
        int[] mapping = new int[AdType.values().length];
        try {
            AdType value = AdType.DEFAULT;
            // Indices 0 to 3 are written directly rather than by ordinal, so the enum needs at
            // least four values for this initializer to complete.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AdType value = AdType.DEFAULT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AdType value = AdType.DEFAULT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AdType value = AdType.DEFAULT;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$AdType = mapping;
    }
}
