/*
 * Compares (network, show priority, ad unit) triples by their second element, highest first.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import java.util.Comparator;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

public final class PriorityScoreComparator implements Comparator {

    // Orders by the network show priority, highest first
    @Override
    public final int compare(Object first, Object second) {
        // Swapped arguments reverse the order; compareValues ranks null below any value.
        return ComparisonsKt.compareValues((Comparable) ((Triple) second).getSecond(), (Comparable) ((Triple) first).getSecond());
    }
}
