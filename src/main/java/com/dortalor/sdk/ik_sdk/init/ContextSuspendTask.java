/*
 * Coroutine body that runs AdPreloadChecker.checkPreload on its stored context and returns
 * whatever that call returns as the coroutine result. create clones the task with the same context
 * for a new continuation, and invoke creates one and starts it with Unit.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.content.Context;

public final class ContextSuspendTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public ContextSuspendTask(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ContextSuspendTask(this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((ContextSuspendTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Stops with the failure if the coroutine was resumed with one.
        kotlin.ResultKt.throwOnFailure(obj);
        return AdPreloadChecker.checkPreload(this.context);
    }
}
