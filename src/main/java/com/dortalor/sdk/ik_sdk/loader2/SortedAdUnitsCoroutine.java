/*
 * Suspend lambda that flattens IKAdapterDto adapters into (network name, show priority, ad unit)
 * triples and returns them sorted, highest show priority first and then highest adPriority.
 * AdPriorityComparator is layered on PriorityScoreComparator to do the ordering. The lambda never
 * suspends, so its result is the sorted list.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SortedAdUnitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArrayList adUnits;

    public SortedAdUnitsCoroutine(ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        adUnits = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortedAdUnitsCoroutine(adUnits, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SortedAdUnitsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Flattens every adapter's ad units into (network, show priority, ad unit) triples and sorts them
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value, then starts from an empty result list.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList temp = new ArrayList();
        ArrayList adapters = adUnits;
        Iterator it = adapters.iterator();

        while (it.hasNext()) {
            IKAdapterDto widget = (IKAdapterDto) it.next();
            Iterable adData = widget.getAdData();
            // Adapters whose adData is null are skipped, and an empty adapter list gives an empty
            // list.
            if (adData != null) {
                Iterator adUnitIterator = adData.iterator();

                IKAdUnitDto adUnit;
                while (adUnitIterator.hasNext()) {
                    adUnit = (IKAdUnitDto) adUnitIterator.next();
                    // The network name is read again for every unit; a null name becomes the empty
                    // string.
                    String adNetwork = widget.getAdNetwork();
                    if (adNetwork == null) {
                        adNetwork = "";
                    }

                    Integer showPriority = widget.getShowPriority();
                    // A null show priority counts as 0. Example: adapter X with no priority holds
                    // a unit with adPriority 5, and adapter Y with priority 2 holds units with
                    // adPriority 0 and 3. This gives (X,0,5), (Y,2,0) and (Y,2,3).
                    int priority = showPriority != null ? showPriority : 0;
                    Integer priorityScore = priority;
                    temp.add(new Triple(adNetwork, priorityScore, adUnit));
                }
            }
        }

        PriorityScoreComparator priorityComparator = new PriorityScoreComparator();
        AdPriorityComparator comparator = new AdPriorityComparator(priorityComparator);

        // The example sorts to (Y,2,3), (Y,2,0), (X,0,5): show priority outranks adPriority.
        // sortedWith builds a new list and keeps the insertion order for full ties.
        return CollectionsKt.sortedWith(temp, comparator);
    }
}
