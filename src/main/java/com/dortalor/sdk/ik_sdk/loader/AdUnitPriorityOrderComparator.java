package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

/**
 * Orders ad units by ad priority, highest first, because the arguments are reversed.
 */
public final class AdUnitPriorityOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((IKAdUnitDto) obj2).getAdPriority(), (Comparable) ((IKAdUnitDto) obj).getAdPriority());
    }
}
