/*
 * Coroutine job that hands the stored scope to AdCacheClearer.startClearing together with a
 * LoadedFlagListener wrapping the shared AtomicBoolean, then finishes with Unit. create copies the
 * clearer, scope and flag into a new job, and invoke builds one and runs it at once.
 */
package com.dortalor.sdk.ik_sdk.loader;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AdPresenterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope result;
    public final AdCacheClearer presenter;
    /**
     * Passed by reference, so the creator and the LoadedFlagListener hold the same flag object.
     */
    public final AtomicBoolean finished;

    public AdPresenterJob(AdCacheClearer adCacheClearer, CoroutineScope coroutineScope, AtomicBoolean atomicBoolean, Continuation continuation) {
        super(2, continuation);
        this.presenter = adCacheClearer;
        this.result = coroutineScope;
        this.finished = atomicBoolean;
    }

    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before clearing starts.
        kotlin.ResultKt.throwOnFailure(obj);
        this.presenter.startClearing(this.result, new LoadedFlagListener(this.finished));
        return Unit.INSTANCE;
    }

    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdPresenterJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new AdPresenterJob(this.presenter, this.result, this.finished, continuation);
    }
}
