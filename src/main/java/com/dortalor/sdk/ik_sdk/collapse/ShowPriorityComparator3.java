/*
 * Hands the b fields of two ce.q_2 values to se.a_2.h, t2's first, and returns its result.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import java.util.Comparator;

public final class ShowPriorityComparator3 implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return se.a_2.h((Comparable) ((ce.q_2) t2).b, (Comparable) ((ce.q_2) t).b);
    }
}
