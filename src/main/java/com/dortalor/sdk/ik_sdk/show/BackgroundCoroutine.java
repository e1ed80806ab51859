/*
 * Coroutine body whose result is the latest activity that AppForegroundManager reports. It keeps
 * no state of its own, so each run simply reads the manager at that moment.
 */
package com.dortalor.sdk.ik_sdk.show;

import com.dortalor.sdk.ik_sdk.init.AppForegroundManager;

public final class BackgroundCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public BackgroundCoroutine(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BackgroundCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a new instance for the continuation and runs it immediately with Unit.
        return ((BackgroundCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The activity becomes the coroutine's result, unlike the Unit that the other bodies here
        // return.
        return AppForegroundManager.INSTANCE.getLatestActivity();
    }
}
