/*
 * Builds, once at class load, a table from each AdNetwork ordinal to a small case number, so code
 * can branch on a network by index.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.AdNetwork;

// Switch case indices for AdNetwork values.
public abstract class AdNetworkOrdinalMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        // Sized by the runtime enum, so any network not listed below keeps 0.
        int[] ordinals = new int[AdNetwork.values().length];
        try {
            // Catching NoSuchFieldError skips a constant that is absent at runtime.
            ordinals[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdNetwork.AD_FAIR_BID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = ordinals;
    }
}
