/*
 * Coroutine block taking two arguments that writes a List's size into countText on the fragment's
 * binding. invoke makes a new instance through create, which stores the list in items, then calls
 * invokeSuspend directly. invokeSuspend does its work without suspending and returns Unit.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

/* Shows the number of items in the collected list. */
public final class SuggestionCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs; still null on an instance made only by the
     * constructor.
     */
    public Object items;
    public final BrowserTabFragment fragment;

    public SuggestionCountUpdater(BrowserTabFragment browserTabFragment, Continuation continuation) {
        // Arity 2: the list and the continuation.
        super(2, continuation);
        this.fragment = browserTabFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuggestionCountUpdater suggestionCountUpdater = new SuggestionCountUpdater(this.fragment, continuation);
        suggestionCountUpdater.items = obj;
        return suggestionCountUpdater;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // A new instance per call gives each list its own object, so one call never overwrites
        // another call's items.
        SuggestionCountUpdater suggestionCountUpdater = (SuggestionCountUpdater) create((List) list, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        suggestionCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure; a plain value is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // For a list of 3 elements the text becomes "3", and an empty list shows "0". This touches
        // a view, so it must run on the main thread.
        this.fragment.getBinding().countText.setText(String.valueOf(list.size()));
        return Unit.INSTANCE;
    }
}
