package com.dortalor.sdk.ik_sdk.loader2;

import java.util.Comparator;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

/**
 * Despite the name, this orders show priority descending, since second is compared before first.
 */
public final class PriorityScoreComparatorAsc implements Comparator {

    // Orders by the network show priority, highest first
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable) ((Triple) second).getSecond(), (Comparable) ((Triple) first).getSecond());
    }
}
