/*
 * Runs as a coroutine body that hands a captured list to the web tabs adapter of a BottomSheets
 * object. The constructor captures both values, create copies them into a new instance for each
 * launch, invoke builds that instance and drives invokeSuspend once, and invokeSuspend does the
 * single submit step.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BottomSheets sheets;
    public final List items;

    public ListSubmitCoroutine(BottomSheets bottomSheets, List list, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.sheets = bottomSheets;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListSubmitCoroutine(this.sheets, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ListSubmitCoroutine listSubmitCoroutine = (ListSubmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        listSubmitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, so the list is submitted only on a normal
        // resume.
        ResultKt.throwOnFailure(obj);
        this.sheets.getWebTabsAdapter().submitList(this.items);
        return Unit.INSTANCE;
    }
}
