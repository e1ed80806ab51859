/*
 * Produces a boxed Long as the coroutine result from two longs fixed at construction. create
 * copies both into a new instance for the passed continuation, and invoke runs that copy with Unit
 * and returns the Long directly, since the body makes no suspending call.
 */
package com.dortalor.sdk.ik_sdk.splash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that returns primary, or secondary when primary is 0.
 */
public final class ResolveLongContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long primary;
    public final long secondary;

    public ResolveLongContinuation(long primary, long secondary, Continuation continuation) {
        super(2, continuation);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResolveLongContinuation(this.primary, this.secondary, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResolveLongContinuation) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long j = this.primary;
        // Example: primary 0 with secondary 5000 gives 5000; primary 3000 gives 3000 whatever
        // secondary is. Only exactly 0 falls back, so a negative primary such as -1 is returned as
        // is.
        return new Long(j == 0 ? this.secondary : j);
    }
}
