/*
 * Orders adapters by show priority, highest first, by passing o2 before o1; compareValues puts a
 * null priority last.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterShowPriorityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((IKAdapterDto) o2).getShowPriority(), (Comparable) ((IKAdapterDto) o1).getShowPriority());
    }
}
