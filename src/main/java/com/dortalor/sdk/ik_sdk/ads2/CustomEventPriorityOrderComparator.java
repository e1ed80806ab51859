/*
 * Comparator over IKCustomEventData that orders items by getP in descending order, counting a null
 * getP as 0.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData;

import java.util.Comparator;

public final class CustomEventPriorityOrderComparator implements Comparator {
    @Override
    public final int compare(final Object t, final Object t2) {
        Integer n;
        if ((n = ((IKCustomEventData)t2).getP()) == null) {
            n = 0;
        }
        final Integer n2 = n;
        Integer n3;
        if ((n3 = ((IKCustomEventData)t).getP()) == null) {
            n3 = 0;
        }
        // Because t2's value comes first, the order is descending; getP values 1, 4 and null sort
        // as 4, 1, null.
        return kotlin.comparisons.ComparisonsKt.compareValues(n2, n3);
    }
}
