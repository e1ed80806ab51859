/*
 * Sorts (network, show priority, ad unit) triples by show priority, highest first, through the
 * base comparator. Only when those are equal does it compare the ad units' own priorities.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class PairPriorityComparator implements Comparator {
    public final PairValueComparator baseComparator;

    public PairPriorityComparator(PairValueComparator pairValueComparator) {
        this.baseComparator = pairValueComparator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int iCompare = this.baseComparator.compare(o1, o2);
        if (iCompare == 0) {
            // Ties fall back to the ad unit priority, a missing one counting as 0, highest first
            Integer adPriority = ((IKAdUnitDto) ((kotlin.Triple) o2).getThird()).getAdPriority();
            Integer integer = adPriority == null ? Integer.valueOf(0) : adPriority;
            Integer adPriority2 = ((IKAdUnitDto) ((kotlin.Triple) o1).getThird()).getAdPriority();
            iCompare = kotlin.comparisons.ComparisonsKt.compareValues(integer, adPriority2 == null ? Integer.valueOf(0) : adPriority2);
        }
        return iCompare;
    }
}
