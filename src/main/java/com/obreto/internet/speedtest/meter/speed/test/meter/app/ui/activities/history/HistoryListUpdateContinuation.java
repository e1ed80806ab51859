/*
 * Kotlin suspend lambda that takes a history list and a continuation. invoke builds a fresh
 * instance holding the list and runs its body once, and the body passes that list to the fragment
 * adapter's submitList.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

// Coroutine body that hands each emitted history list to the fragment's adapter.
public final class HistoryListUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create(), so each instance holds the one list it was built for.
     */
    public Object items;
    public final BrowserHistoryFragment fragment;

    public HistoryListUpdateContinuation(BrowserHistoryFragment fragment, Continuation continuation) {
        // Arity 2 matches Function2: the list plus the continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure, before the list is touched.
        ResultKt.throwOnFailure(result);
        List it = (List) this.items;
        this.fragment.getHistoryAdapter().submitList(it);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HistoryListUpdateContinuation historyListUpdateContinuation = new HistoryListUpdateContinuation(this.fragment, continuation);
        historyListUpdateContinuation.items = value;
        return historyListUpdateContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // For example, invoke(listOf(a, b), k) makes a new instance with items = [a, b], runs
        // invokeSuspend(Unit), which calls submitList([a, b]), and returns Unit.
        HistoryListUpdateContinuation continuation = (HistoryListUpdateContinuation) create((List) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
