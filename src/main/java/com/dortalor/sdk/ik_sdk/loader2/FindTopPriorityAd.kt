/*
 * Takes the best already-loaded ad from AdManager, removes it from its network's loader, and
 * returns it wrapped with its network and priorities.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import de.m0
import priority.PrioritizedAd

internal suspend fun findTopPriorityAd() : PrioritizedAd? {
        val cache = AdManager.getLoadedAds()

    // The comparator orders by showPriority first; adPriority only breaks ties.
    val top = cache.m0(
            compareBy<IKSdkBaseLoadedAd>({ it.showPriority }, { it.adPriority })
        )

        if (top == null) return null

        val network = top.adNetwork
        // An ad from any other network is not removed but is still returned.
        when (network) {
            AdNetwork.AD_MOB.value -> AdManager.admobLoader.value.removeAd(top)
            AdNetwork.AD_MANAGER.value -> AdManager.managerLoader.value.removeAd(top)
            AdNetwork.AD_MAX.value -> AdManager.maxLoader.value?.removeAd(top)
        }

        return PrioritizedAd(top, SDKAdPriorityDto(top.adNetwork, top.adPriority, top.showPriority))
    }
