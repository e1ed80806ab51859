/*
 * Turns a list of adapter DTOs into one sorted list of (network, show priority, ad unit) triples
 * as a coroutine job. Each ad unit of each adapter becomes its own triple carrying that adapter's
 * network and show priority. The list is then ordered with PairPriorityComparator built over
 * PairValueComparator. create and invoke make a fresh job over the same adapter list and run it.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlattenAdaptersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList adapters;

    public FlattenAdaptersJob(ArrayList adapterDtos, Continuation continuation) {
        super(2, continuation);
        this.adapters = adapterDtos;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlattenAdaptersJob(this.adapters, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FlattenAdaptersJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList = androidx.compose.foundation.gestures.a_2.x(obj);
        // Each element must be an IKAdapterDto, or the loop throws ClassCastException.
        for (IKAdapterDto iKAdapterDto : (ArrayList<IKAdapterDto>) this.adapters) {
            Iterable adData = iKAdapterDto.getAdData();
            // An adapter with no ad data contributes no entries.
            if (adData != null) {
                Iterator it = adData.iterator();
                while (it.hasNext()) {
                    IKAdUnitDto iKAdUnitDto = (IKAdUnitDto) it.next();
                    String str = iKAdapterDto.getAdNetwork();
                    if (str == null) {
                        // A missing network name becomes the empty string, so the triple never
                        // holds null there.
                        str = "";
                    }
                    Integer num = iKAdapterDto.getShowPriority();
                    // A missing show priority counts as 0; e.g. an adapter with null priority and
                    // two units yields two triples with priority 0, which sort after any positive
                    // priority.
                    arrayList.add(new Triple(str, new Integer(num != null ? num.intValue() : 0), iKAdUnitDto));
                }
            }
        }
        // (network, show priority, ad unit) entries, highest show priority first, ties by ad priority
        PairValueComparator pairValueComparator = new PairValueComparator();
        return de.r_2.u0(arrayList, new PairPriorityComparator(pairValueComparator));
    }
}
