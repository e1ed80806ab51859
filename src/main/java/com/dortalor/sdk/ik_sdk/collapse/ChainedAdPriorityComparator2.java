/*
 * Compares ce.q_2 values with ShowPriorityComparator2 first. Only when that returns 0 does it
 * compare the ad priority of the IKAdUnitDto held in their c field, with a null priority counting
 * as 0.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class ChainedAdPriorityComparator2 implements Comparator {
    public final ShowPriorityComparator2 showPriorityComparator;

    public ChainedAdPriorityComparator2(ShowPriorityComparator2 showPriorityComparator2) {
        this.showPriorityComparator = showPriorityComparator2;
    }

    @Override
    public final int compare(Object t, Object t2) {
        int compare = this.showPriorityComparator.compare(t, t2);
        if (compare == 0) {
            // Casting c assumes each element carries an IKAdUnitDto; anything else throws
            // ClassCastException.
            Integer adPriority = ((IKAdUnitDto) ((ce.q_2) t2).c).getAdPriority();
            if (adPriority == null) {
                adPriority = 0;
            }
            Integer num = adPriority;
            Integer adPriority2 = ((IKAdUnitDto) ((ce.q_2) t).c).getAdPriority();
            if (adPriority2 == null) {
                adPriority2 = 0;
            }
            // t2's priority goes first, mirroring the swapped operands of the primary comparison.
            return se.a_2.h(num, adPriority2);
        }
        return compare;
    }
}
