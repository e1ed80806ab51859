/*
 * Orders (network, show priority, ad unit) triples. The primary key comes from
 * PriorityScoreComparator and the ad unit's adPriority settles ties; both keys sort descending.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

public final class AdUnitPriorityComparator implements Comparator {
    public final PriorityScoreComparator priorityComparator;

    public AdUnitPriorityComparator(PriorityScoreComparator priorityScoreComparator) {
        super();
        priorityComparator = priorityScoreComparator;
    }

    // Ties on the network priority are broken by the ad unit priority, highest first
    @Override
    public final int compare(Object first, Object second) {
        int result = priorityComparator.compare(first, second);
        if (result != 0) {
            return result;
        } else {
            // Both elements must be Triples whose third value is an IKAdUnitDto, or the casts
            // throw ClassCastException; a null adPriority is read as 0.
            Integer secondPriority = ((IKAdUnitDto) ((Triple) second).getThird()).getAdPriority();
            if (secondPriority == null) {
                secondPriority = 0;
            }

            Integer firstPriority = ((IKAdUnitDto) ((Triple) first).getThird()).getAdPriority();
            if (firstPriority == null) {
                firstPriority = 0;
            }

            // Swapping the arguments makes the order descending: adPriority 1 against 4 gives
            // compareValues(4, 1) > 0, so the unit with 4 goes first.
            return ComparisonsKt.compareValues(secondPriority, firstPriority);
        }
    }
}
