package com.dortalor.sdk.ik_sdk.ads;

import callbacks.AdRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThrowingCoroutineW extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public AdRequest adRequest;
    // The request argument is not stored.
    public ThrowingCoroutineW(AdRequest adRequest, Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The request is not forwarded, so the new coroutine holds no reference to the original
        // one.
        return new ThrowingCoroutineW(null, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ThrowingCoroutineW) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed incoming result. Any other result still ends in the throw that
        // follows.
        ResultKt.throwOnFailure(obj);
        // Always fails with a NullPointerException.
        throw null;
    }
}
