package app.coroutine;

import continuations.Continuation2;

import core.Unit;

import coroutines.CoroutineScope;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import java.util.List;

import results.Logger2;

import suspending.SuspendLambda;

/**
 * Suspend lambda that hands a list to the bottom sheet; it never suspends, so it finishes in a
 * single resume.
 */
public final class ListSubmitCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final BottomSheets this$0;
    public final List val$items;

    public ListSubmitCoroutine(BottomSheets bottomSheets, List list, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = bottomSheets;
        this.val$items = list;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        BottomSheets bottomSheets = this.this$0;
        return new ListSubmitCoroutine(bottomSheets, this.val$items, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body directly and returns Unit regardless of what invokeSuspend returns.
        ListSubmitCoroutine listSubmitCoroutine = (ListSubmitCoroutine) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        listSubmitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so submit only runs on a successful
        // resume.
        Logger2.throwOnFailure(obj);
        this.this$0.sheet.submit(this.val$items);
        return Unit.INSTANCE;
    }
}
