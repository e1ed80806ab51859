/*
 * Coroutine body that deletes one row by passing a stored id to a supplied action. The action and
 * id are captured at construction, and create copies them into a fresh instance for each run.
 * invoke runs that instance's body at once and returns Unit.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeleteRowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 deleteAction;
    public final long rowId;

    public DeleteRowContinuation(Function1 deleteAction, long rowId, Continuation continuation) {
        super(2, continuation);
        this.deleteAction = deleteAction;
        this.rowId = rowId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteRowContinuation(this.deleteAction, this.rowId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeleteRowContinuation deleteRowContinuation = (DeleteRowContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and Unit is returned directly.
        deleteRowContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The id is boxed as a Long because the action takes an Object argument.
        this.deleteAction.invoke(new Long(this.rowId));
        return Unit.INSTANCE;
    }
}
