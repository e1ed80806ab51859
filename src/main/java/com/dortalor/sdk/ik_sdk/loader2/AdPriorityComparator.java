/*
 * Sorts (network, show priority, ad unit) triples, using the show priority as the first key and
 * the ad unit's adPriority as the second, both highest first.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

public final class AdPriorityComparator implements Comparator {
    public final PriorityScoreComparator priorityComparator;

    public AdPriorityComparator(PriorityScoreComparator priorityScoreComparator) {
        super();
        priorityComparator = priorityScoreComparator;
    }

    // Ties on the network priority are broken by the ad unit priority, highest first
    @Override
    public final int compare(Object first, Object second) {
        int result;
        result = priorityComparator.compare(first, second);
        if (result != 0) {
            return result;
        } else {
            Integer secondPriority = ((IKAdUnitDto) ((Triple) second).getThird()).getAdPriority();
            // A missing ad priority counts as 0, so it ties with an explicit 0.
            if (secondPriority == null) {
                secondPriority = 0;
            }

            Integer firstPriority = ((IKAdUnitDto) ((Triple) first).getThird()).getAdPriority();
            if (firstPriority == null) {
                firstPriority = 0;
            }

            // The arguments are swapped to give descending order: priorities 5 and 2 give
            // compareValues(2, 5) < 0, so the unit with 5 sorts first.
            return ComparisonsKt.compareValues(secondPriority, firstPriority);
        }
    }
}
