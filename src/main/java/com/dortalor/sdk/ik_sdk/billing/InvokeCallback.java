/*
 * Wraps one captured Function0 block as a two-argument suspend lambda whose body calls the block
 * once and completes with Unit.
 */
package com.dortalor.sdk.ik_sdk.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeCallback extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create passes this same reference to every copy, so all copies run the same block.
     */
    public final Function0 block;

    public InvokeCallback(Function0 function0, Continuation continuationK) {
        super(2, continuationK);
        this.block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InvokeCallback(this.block, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the incoming result is a failure, so the block runs only on
        // a successful input.
        ResultKt.throwOnFailure(obj);
        // No try/catch surrounds the call, so an exception from the block propagates out of
        // invokeSuspend.
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
