package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

/**
 * Orders ad units by ad priority, highest first, and a null priority is not replaced with 0.
 */
public final class AdUnitPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((IKAdUnitDto) obj2).getAdPriority(), (Comparable) ((IKAdUnitDto) obj).getAdPriority());
    }
}
