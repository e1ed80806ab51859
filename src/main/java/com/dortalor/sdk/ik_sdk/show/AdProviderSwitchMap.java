/*
 * Builds a static lookup table sized to the number of AdProvider constants, which maps positions 0
 * to 3 to the switch case numbers 1 to 4 for switch statements over AdProvider.
 */
package com.dortalor.sdk.ik_sdk.show;

import model.AdProvider;

public abstract class AdProviderSwitchMap {
    /**
     * Any slot past index 3 stays 0, which matches no case number.
     */
    public static final int[] $SwitchMap$model$AdProvider;

    static {
        int[] values = new int[AdProvider.values().length];
        // Each entry is set in its own try, so a NoSuchFieldError in one entry does not stop the
        // others.
        try {
            AdProvider provider = AdProvider.DEFAULT;
            values[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AdProvider provider = AdProvider.DEFAULT;
            values[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AdProvider provider = AdProvider.DEFAULT;
            values[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            AdProvider provider = AdProvider.DEFAULT;
            values[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$model$AdProvider = values;
    }
}
