/*
 * Coroutine body that hands one stored SpeedTestTable row to a supplied insert action. create
 * builds a new instance with the same action and row for each run, and invoke runs that body
 * straight away.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpeedTestInsertContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 insertAction;
    public final SpeedTestTable speedTestTable;

    public SpeedTestInsertContinuation(Function1 insertAction, SpeedTestTable speedTestTable, Continuation continuation) {
        super(2, continuation);
        this.insertAction = insertAction;
        this.speedTestTable = speedTestTable;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SpeedTestInsertContinuation(this.insertAction, this.speedTestTable, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The incoming scope is cast but not used by the body; only the new continuation is
        // carried over.
        SpeedTestInsertContinuation speedTestInsertContinuation = (SpeedTestInsertContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        speedTestInsertContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before the insert is attempted.
        ResultKt.throwOnFailure(result);
        this.insertAction.invoke(this.speedTestTable);
        return Unit.INSTANCE;
    }
}
