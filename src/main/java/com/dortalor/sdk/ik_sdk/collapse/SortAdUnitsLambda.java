/*
 * Suspend lambda that flattens a list of IKAdapterDto into one Triple per ad unit (network name,
 * show priority, unit). It returns that list passed through de.r_2.u0 with a comparator ranking
 * higher show priority first and, within equal show priority, higher ad priority first. The body
 * never suspends.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;
import java.util.Iterator;

public final class SortAdUnitsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList $adapters;

    public SortAdUnitsLambda(ArrayList arrayList, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$adapters = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Each coroutine start gets a fresh instance bound to the same adapter list.
        return new SortAdUnitsLambda(this.$adapters, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SortAdUnitsLambda) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList = androidx.compose.foundation.gestures.a_2.x(obj);
        Iterator it = this.$adapters.iterator();
        while (it.hasNext()) {
            IKAdapterDto iKAdapterDto = (IKAdapterDto) it.next();
            Iterable<IKAdUnitDto> adData = iKAdapterDto.getAdData();
            if (adData != null) {
                // Adapters whose ad data is null contribute nothing; one with three units adds
                // three Triples sharing its network and show priority.
                for (IKAdUnitDto iKAdUnitDto : adData) {
                    String adNetwork = iKAdapterDto.getAdNetwork();
                    if (adNetwork == null) {
                        adNetwork = "";
                    }
                    Integer showPriority = iKAdapterDto.getShowPriority();
                    // A missing show priority becomes 0, which ranks below any positive value
                    // under the comparator.
                    arrayList.add(new kotlin.Triple(adNetwork, showPriority != null ? showPriority.intValue() : 0, iKAdUnitDto));
                }
            }
        }
        return de.r_2.u0(arrayList, new ChainedAdPriorityComparator(new ShowPriorityComparator()));
    }
}
