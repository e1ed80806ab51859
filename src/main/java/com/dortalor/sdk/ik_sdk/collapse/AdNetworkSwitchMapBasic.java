/*
 * Lookup table from AdNetwork ordinal to case numbers 1 to 3 for three networks, built once during
 * class initialization.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkSwitchMapBasic {
    // Maps AdNetwork ordinals to switch case indices.
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        // Every other constant, including AD_FAIR_BID, keeps 0 and matches no case.
        int[] mapping = new int[AdNetwork.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime only leaves its slot
        // at 0.
        try {
            mapping[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = mapping;
    }
}
