/*
 * Coroutine body whose constructor accepts an AdsLoadCallback but does not store it, so the public
 * $callback field keeps its default null. create builds a new instance with a null callback
 * argument for the given continuation, and invoke runs that instance's invokeSuspend with Unit.
 */
package com.dortalor.sdk.ik_sdk.splash;

import adcallbacks.AdsLoadCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContinuationStub extends SuspendLambda implements Function2<Object, Object, Object> {
    public AdsLoadCallback $callback;

    public ContinuationStub(AdsLoadCallback adsLoadCallback, Continuation continuation2) {
        super(2, continuation2);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ContinuationStub(null, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ContinuationStub) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resumed Result is rethrown first, so in that case that
        // exception, not the one below, is what the caller sees.
        ResultKt.throwOnFailure(obj);
        // the callback is never set, so this always ends in a NullPointerException
        throw null;
    }
}
