package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.loader2.AdUnitPriorityComparator as UnitAfterNetwork
import com.dortalor.sdk.ik_sdk.loader2.PriorityScoreComparator
import org.junit.Assert.assertEquals
import org.junit.Test

/** The SDK's priority order on plain configs: networks by show priority, units by ad priority, highest first. */
class AdPriorityRulesTest {
    @Test
    fun networksThenUnitsHighestFirst() {
        val nets = listOf(IKAdapterDto("admob", showPriority = 1), IKAdapterDto("max", showPriority = 3), IKAdapterDto("fairbid", showPriority = 2))
        // Higher show priority first: 3, 2, 1.
        assertEquals(listOf("max", "fairbid", "admob"), nets.sortedWith(AdapterShowPriorityComparator()).map { it.adNetwork })

        val units = listOf(IKAdUnitDto("a", 2), IKAdUnitDto("b", 5), IKAdUnitDto("c", 0))
        // Higher ad priority first: 5, 2, 0.
        assertEquals(listOf("b", "a", "c"), units.sortedWith(AdUnitPriorityComparator()).map { it.adUnitId })

        // (network, network's show priority, unit): ties on the network are broken by the unit, a missing priority counting 0
        val triples = listOf(Triple("max", 1, IKAdUnitDto("m1", 4)), Triple("admob", 2, IKAdUnitDto("g1", null)), Triple("admob", 2, IKAdUnitDto("g2", 1)))
        // admob's show priority 2 beats max's 1, so both admob units come first. Within admob, g2
        // (1) precedes g1 (counted 0).
        assertEquals(listOf("g2", "g1", "m1"), triples.sortedWith(UnitAfterNetwork(PriorityScoreComparator())).map { it.third.adUnitId })
    }
}
