package com.dortalor.sdk.ik_sdk.banner;

import ce.Triple;

import java.util.Comparator;

/**
 * Orders triples by their second value, descending, because the arguments are compared in reverse.
 */
public final class PairValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return se.a_2.h((Comparable) ((Triple) obj2).second, (Comparable) ((Triple) obj).second);
    }
}
