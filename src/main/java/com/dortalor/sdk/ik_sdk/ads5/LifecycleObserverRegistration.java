package com.dortalor.sdk.ik_sdk.ads5;

import androidx.lifecycle.Lifecycle;

import observer.ObserverHolder;

/**
 * Coroutine body that registers a cleanup observer on the lifecycle.
 */
public final class LifecycleObserverRegistration extends je.i implements qe.d_2 {
    public final Lifecycle lifecycle;
    public final ObserverHolder observer;

    public LifecycleObserverRegistration(Lifecycle lifecycle, ObserverHolder observerHolder, he.d_2 $completion) {
        super(2, $completion);
        this.lifecycle = lifecycle;
        this.observer = observerHolder;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new LifecycleObserverRegistration(this.lifecycle, this.observer, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        bf.d0_2 scope = (bf.d0_2) value;
        he.d_2 continuation = (he.d_2) obj;
        // New instance per call with the same lifecycle and holder.
        return ((LifecycleObserverRegistration) create(value, continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure.
        a.a_2.w(obj);
        // The observer gets the lifecycle too, so it can act on both when the lifecycle changes.
        this.lifecycle.a(new LifecycleCleanupObserver(this.observer, this.lifecycle));
        return ce.b0_2.a;
    }
}
