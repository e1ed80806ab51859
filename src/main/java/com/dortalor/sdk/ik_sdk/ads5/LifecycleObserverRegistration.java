/*
 * Registers a LifecycleCleanupObserver, wrapping the given ObserverHolder and the same Lifecycle,
 * from within a coroutine. create copies the lifecycle and holder into a new instance for a
 * completion. invoke runs that instance straight away and returns Unit without suspending.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import androidx.lifecycle.Lifecycle;


public final class LifecycleObserverRegistration extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Lifecycle lifecycle;
    public final ObserverHolder observer;

    public LifecycleObserverRegistration(Lifecycle lifecycle, ObserverHolder observerHolder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.lifecycle = lifecycle;
        this.observer = observerHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LifecycleObserverRegistration(this.lifecycle, this.observer, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return ((LifecycleObserverRegistration) create(value, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown, so no observer is added in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        // The observer is given the same lifecycle it is added to.
        this.lifecycle.addObserver(new LifecycleCleanupObserver(this.observer, this.lifecycle));
        return kotlin.Unit.INSTANCE;
    }
}
