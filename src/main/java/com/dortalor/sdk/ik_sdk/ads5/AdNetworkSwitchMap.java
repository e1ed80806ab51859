/*
 * Holds a lookup table from AdNetwork ordinal to a small case number, filled once when the class
 * initializes, so a switch can branch on four networks by index.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkSwitchMap {
    // Maps AdNetwork ordinals to switch case indices.
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        // Sized to all enum constants; networks not listed keep 0, which matches none of cases 1
        // to 4.
        int[] mapping = new int[AdNetwork.values().length];
        // Each entry has its own try, so a constant absent at runtime skips only that entry and
        // class setup still finishes.
        try {
            mapping[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_FAIR_BID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = mapping;
    }
}
