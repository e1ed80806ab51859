package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.AdNetwork;

/**
 * Switch table over AdNetwork covering AD_MOB, AD_MANAGER, AD_MAX and AD_FAIR_BID as cases 1 to 4.
 */
public abstract class AdNetworkSwitchMapFull {
    // Maps AdNetwork ordinals to switch case indices.
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        // Sized by values(), so unlisted networks map to 0 and fall to the default branch.
        int[] mapping = new int[AdNetwork.values().length];
        try {
            mapping[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Guarded like the others so a missing constant cannot abort static init.
        try {
            mapping[AdNetwork.AD_FAIR_BID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = mapping;
    }
}
