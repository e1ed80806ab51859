/*
 * A two-argument suspend lambda over a CoroutineScope. invoke makes a fresh instance with create
 * and starts it with Unit, so each call reaches invokeSuspend exactly once, where the body throws.
 */
package com.dortalor.sdk.ik_sdk.ads;

import callbacks.AdRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThrowingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public AdRequest adRequest;
    // The request argument is not stored.
    public ThrowingCoroutine(AdRequest adRequest, Continuation continuation) {
        // The 2 is the lambda's arity, matching Function2's scope and continuation.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Passes null for the request, so copies made by create never carry a request.
        return new ThrowingCoroutine(null, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The cast holds because create returns a ThrowingCoroutine in every case.
        return ((ThrowingCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before the body runs. A normal start reaches the throw
        // below.
        ResultKt.throwOnFailure(obj);
        // Always fails with a NullPointerException.
        throw null;
    }
}
