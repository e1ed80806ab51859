package com.dortalor.sdk.ik_sdk.ads;

import callbacks.AdRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThrowingCoroutineX extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public AdRequest adRequest;
    // The request argument is not stored.
    public ThrowingCoroutineX(AdRequest adRequest, Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Uses null for the request. The adRequest field is left unset in every instance this
        // class creates.
        return new ThrowingCoroutineX(null, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ThrowingCoroutineX) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed incoming result. Otherwise the body always throws next, so launching
        // this coroutine never completes normally.
        ResultKt.throwOnFailure(obj);
        // Always fails with a NullPointerException.
        throw null;
    }
}
