/*
 * Chooses one ad network from the priority list and loads the placement with that network's
 * adapter, then always makes a follow-up fallback load. The follow-up is made only after a
 * one-second job finishes. If the list gives no usable network, it goes to AdManagerX.loadFallback
 * instead and returns early.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.sdk.ik_sdk.loader2.EmptyAdLoadListener

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.show.AdCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdPriorityLoader(
    private val useCache: Boolean,
    private val placement: AdCallback,
    private val placementName: String,
    private val allowFallback: Boolean,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
) {
    /**
     * Picks the entry with the highest showPriority, breaking ties by highest adPriority, and
     * loads with its network's adapter.
     */
    suspend fun load(scope: CoroutineScope) {
        val priorities = AdManagerX.getPriorities(useCache)
        // Example: entries (show 2, ad 1), (show 2, ad 5) and (show 3, ad 0) give (show 3, ad 0).
        // Without that entry, (show 2, ad 5) is picked.
        val programmatic = priorities.maxWithOrNull(
            compareBy<SDKAdPriorityDto>(
                {
                    it.showPriority
                },
                {
                    it.adPriority
                },
            ),
        )
        // maxWithOrNull returns null when the priority list is empty.
        if (programmatic == null) {
            AdManagerX.loadFallback(useCache, placement, placementName, allowFallback, widgetDetail)
            return
        }
        val network = when (programmatic.adNetwork) {
            AdNetwork.AD_MOB.value -> AdManagerX.admobAdapter.value
            AdNetwork.AD_MANAGER.value -> AdManagerX.adManagerSession.value
            AdNetwork.AD_MAX.value -> AdManagerX.maxAdapter.value
            AdNetwork.AD_FAIR_BID.value -> AdManagerX.fairBidLoader.value
            else -> null
        }
        // An adNetwork value that matches none of the four known networks lands here.
        if (network == null) {
            AdManagerX.loadFallback(useCache, placement, placementName, allowFallback, widgetDetail)
            return
        }

        // This job only waits one second and is handed to the adapter load. The join below returns
        // when the job completes or is cancelled.
        val timeoutJob = scope.launch {
            delay(1000L)
        }
        AdManagerX.loadWithAdapter(
            adapter = network,
            placementName = placementName,
            placement = placement,
            widgetDetail = widgetDetail,
            timeoutJob = timeoutJob,
        )
        // Wait for the one-second timeout before the follow-up load
        timeoutJob.join()
        // This runs after the join whether or not the adapter load succeeded.
        AdManagerX.fallbackLoad(placementName, EmptyAdLoadListener())
    }
}
