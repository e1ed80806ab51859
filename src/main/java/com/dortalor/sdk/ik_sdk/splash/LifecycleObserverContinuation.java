/*
 * Coroutine body that attaches a LifecycleObserverRelease, built from a captured SplashAd and
 * Lifecycle, to that same Lifecycle. create carries both captured values into a fresh instance for
 * the given continuation, and invoke runs it once with Unit, so each invoke registers one new
 * observer.
 */
package com.dortalor.sdk.ik_sdk.splash;

import androidx.lifecycle.Lifecycle;
import ads.SplashAd;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleObserverContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashAd callback;
    public final Lifecycle lifecycle;

    public LifecycleObserverContinuation(Lifecycle lifecycle, SplashAd splashAd, Continuation continuation) {
        super(2, continuation);
        this.lifecycle = lifecycle;
        this.callback = splashAd;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LifecycleObserverContinuation(this.lifecycle, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LifecycleObserverContinuation) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Lifecycle lifecycle = this.lifecycle;
        // When the Lifecycle is an androidx LifecycleRegistry, addObserver must run on the main
        // thread, so this body needs a main-thread dispatcher; invoking it twice adds two separate
        // observers.
        lifecycle.addObserver(new LifecycleObserverRelease(this.callback, lifecycle));
        return Unit.INSTANCE;
    }
}
