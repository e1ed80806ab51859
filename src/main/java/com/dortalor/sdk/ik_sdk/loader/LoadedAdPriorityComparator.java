/*
 * Orders loaded ads by ad priority, highest first, by passing o2 before o1; compareValues puts ads
 * with null priority last.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import java.util.Comparator;

public final class LoadedAdPriorityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((IKSdkBaseLoadedAd) o2).getAdPriority(), (Comparable) ((IKSdkBaseLoadedAd) o1).getAdPriority());
    }
}
