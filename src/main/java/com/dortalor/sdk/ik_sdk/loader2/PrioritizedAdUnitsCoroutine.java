/*
 * Suspend lambda that turns a list of IKAdapterDto adapters into one sorted list of (network name,
 * show priority, ad unit) triples and returns it as the coroutine's result. It visits each unit of
 * each adapter, fills null names and priorities with defaults, then orders the triples with
 * AdUnitPriorityComparator on top of PriorityScoreComparator. It finishes without suspending.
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

public final class PrioritizedAdUnitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ArrayList adUnits;

    public PrioritizedAdUnitsCoroutine(ArrayList units, Continuation continuation) {
        super(2, continuation);
        adUnits = units;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrioritizedAdUnitsCoroutine(adUnits, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PrioritizedAdUnitsCoroutine) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Flattens every adapter's ad units into (network, show priority, ad unit) triples and sorts them
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value, then starts from an empty result list.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList temp = new ArrayList();
        ArrayList units = adUnits;
        Iterator it = units.iterator();

        while (it.hasNext()) {
            IKAdapterDto widget = (IKAdapterDto) it.next();
            Iterable adData = widget.getAdData();
            // An adapter with null adData adds nothing, and an empty adapter list gives an empty
            // result.
            if (adData != null) {
                Iterator adUnitIterator = adData.iterator();

                IKAdUnitDto adUnit;
                while (adUnitIterator.hasNext()) {
                    adUnit = (IKAdUnitDto) adUnitIterator.next();
                    String adNetwork = widget.getAdNetwork();
                    if (adNetwork == null) {
                        // A null network becomes the empty string, so the first element is never
                        // null.
                        adNetwork = "";
                    }

                    Integer showPriority = widget.getShowPriority();
                    // A null show priority becomes 0. Example: adapter A with priority 3 holds
                    // units with adPriority null and 1, and adapter B with null priority holds a
                    // unit with adPriority 2. This gives (A,3,null), (A,3,1) and (B,0,2).
                    int priority = showPriority != null ? showPriority : 0;
                    Integer priorityScore = priority;
                    temp.add(new Triple(adNetwork, priorityScore, adUnit));
                }
            }
        }

        PriorityScoreComparator priorityComparator = new PriorityScoreComparator();
        AdUnitPriorityComparator comparator = new AdUnitPriorityComparator(priorityComparator);

        // Sorting that example gives (A,3,1), (A,3,null), (B,0,2). sortedWith returns a new list
        // and keeps the input order where both keys tie.
        return CollectionsKt.sortedWith(temp, comparator);
    }
}
