/*
 * Builds the list of candidate ad units for a banner widget as (network name, show priority, ad
 * unit) triples taken from the configured adapters. Every ad unit of an AdMob or Ad Manager
 * adapter is kept. Ad units from other networks are kept only when the widget's size allows them.
 * The triples are then sorted with PairPriorityComparator wrapping PairValueComparator, and that
 * sorted list is returned.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import kotlinx.coroutines.CoroutineScope

internal class AdUnitCollector(
    private val adapters: ArrayList<IKAdapterDto>,
    private val widgetDetail: IKSdkProdWidgetDetailDto
) : suspend (CoroutineScope) -> List<Triple<String, Int, IKAdUnitDto>> {
    override suspend fun invoke(scope: CoroutineScope): List<Triple<String, Int, IKAdUnitDto>> {
        val mutableListNetwork = mutableListOf<Triple<String, Int, IKAdUnitDto>>()
        adapters.forEach {
            // An adapter with a null adData adds nothing. A null network name becomes an empty
            // string, and a null showPriority becomes 0.
            it.adData?.forEach { adData ->
                if (it.adNetwork == AdNetwork.AD_MOB.value || it.adNetwork == AdNetwork.AD_MANAGER.value) {
                    mutableListNetwork.add(
                        Triple(
                            it.adNetwork.orEmpty(), it.showPriority ?: 0, adData
                        )
                    )
                    // The label ends only this ad unit's iteration. AdMob and Ad Manager units
                    // therefore skip the size check below and are never added twice.
                    return@forEach
                }
                // Other networks are only taken when no size is set or the size is normal/adaptive
                when (widgetDetail.adSize == null || widgetDetail.adSize?.adType == "normal" || widgetDetail.adSize?.adType == "adaptive") {
                    true -> {
                        mutableListNetwork.add(
                            Triple(
                                it.adNetwork.orEmpty(), it.showPriority ?: 0, adData
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
        // sortedWith returns a new list, so the local mutable list is never exposed.
        // Show priority, highest first, then the ad unit priority (PairPriorityComparator).
        @Suppress("UNCHECKED_CAST")
        return mutableListNetwork.sortedWith(PairPriorityComparator(PairValueComparator()) as Comparator<Triple<String, Int, IKAdUnitDto>>)
    }
}
