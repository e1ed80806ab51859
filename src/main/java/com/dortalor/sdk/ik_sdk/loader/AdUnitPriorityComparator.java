/*
 * Orders ad units by ad priority, highest first, by passing o2 before o1; compareValues puts units
 * with null priority last.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitPriorityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((IKAdUnitDto) o2).getAdPriority(), (Comparable) ((IKAdUnitDto) o1).getAdPriority());
    }
}
