/*
 * Orders triples by their second element, highest first, by passing o2 before o1; with
 * compareValues a null value sorts last.
 */
package com.dortalor.sdk.ik_sdk.banner;

import java.util.Comparator;

public final class PairValueComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((kotlin.Triple) o2).getSecond(), (Comparable) ((kotlin.Triple) o1).getSecond());
    }
}
