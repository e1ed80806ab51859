package com.dortalor.sdk.ik_sdk.init;

import android.content.Context;

/**
 * Coroutine body that runs the preload check for the stored context and returns its result.
 */
public final class ContextSuspendTask extends je.i implements qe.d_2 {
    public final Context context;

    public ContextSuspendTask(Context context, he.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        return new ContextSuspendTask(this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // Binds a fresh instance to the given continuation and runs it at once with a unit input.
        return ((ContextSuspendTask) create((bf.d0_2) obj, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        // Completes in one step, so the preload check's return value is the coroutine's result.
        return AdPreloadChecker.checkPreload(this.context);
    }
}
