/*
 * Casts both arguments to IKAdapterDto, so other element types fail with ClassCastException.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

// Orders adapters by descending show priority.
public final class ShowPriorityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Passing o2 before o1 reverses natural order, so priorities 3 and 5 sort as 5, 3.
        return kotlin.comparisons.ComparisonsKt.compareValues(((IKAdapterDto) o2).getShowPriority(), ((IKAdapterDto) o1).getShowPriority());
    }
}
