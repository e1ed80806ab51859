/*
 * Orders adapters by show priority, highest first, by passing obj2 before obj; compareValues puts
 * a null priority last.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterShowPriorityOrderF implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((IKAdapterDto) obj2).getShowPriority(), (Comparable) ((IKAdapterDto) obj).getShowPriority());
    }
}
