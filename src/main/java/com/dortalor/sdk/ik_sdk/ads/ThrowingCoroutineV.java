package com.dortalor.sdk.ik_sdk.ads;

import callbacks.AdRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThrowingCoroutineV extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public AdRequest adRequest;
    // The request argument is not stored.
    public ThrowingCoroutineV(AdRequest adRequest, Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Always creates the copy with a null request, and the constructor ignores that argument
        // anyway.
        return new ThrowingCoroutineV(null, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ThrowingCoroutineV) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result surfaces here. Otherwise execution continues to the
        // unconditional throw.
        ResultKt.throwOnFailure(obj);
        // Always fails with a NullPointerException.
        throw null;
    }
}
