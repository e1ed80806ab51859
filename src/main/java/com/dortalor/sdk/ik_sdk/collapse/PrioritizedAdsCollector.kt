/*
 * Flattens ad network adapters into one triple per ad unit, holding the network name, show
 * priority and unit. Units from AdMob and Ad Manager are always kept, while units from other
 * networks are kept only when the widget's ad size permits. The list is then sorted by a
 * ChainedAdPriorityComparator built around a ShowPriorityComparator.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

class PrioritizedAdsCollector(
    val adapters: ArrayList<IKAdapterDto>,
    val widgetDetail: IKSdkProdWidgetDetailDto
) {
    fun collectAdapters(): List<Triple<String, Int, IKAdUnitDto>> {
        val prioritizedAdapters =
            java.util.ArrayList<Triple<String, Int, IKAdUnitDto>>()
        for (adapter in adapters) {
            // An adapter with null adData adds nothing. One with three ad units adds three triples
            // that share its network and priority.
            adapter.adData?.forEach { data ->
                if (adapter.adNetwork == AdNetwork.AD_MOB.value || adapter.adNetwork == AdNetwork.AD_MANAGER.value) {
                    prioritizedAdapters.add(
                        Triple(
                            adapter.adNetwork ?: "",
                            adapter.showPriority ?: 0,
                            data
                        )
                    )
                } else if (widgetDetail.adSize == null || widgetDetail.adSize?.adType == "normal" || widgetDetail.adSize?.adType == "adaptive") {
                    // Other networks are kept only without an ad size or with a normal/adaptive one
                    prioritizedAdapters.add(
                        Triple(
                            adapter.adNetwork ?: "",
                            adapter.showPriority ?: 0,
                            data
                        )
                    )
                }
            }
        }
        val showPriorityComparator = ShowPriorityComparator()
        @Suppress("UNCHECKED_CAST")
        return prioritizedAdapters.sortedWith(
            ChainedAdPriorityComparator(showPriorityComparator) as Comparator<Triple<String, Int, IKAdUnitDto>>
        )
    }
}
