/*
 * Coroutine body that launches a PreloadTask as a child job of the scope it receives. It returns
 * that Job at once, without waiting for the preload.
 */
package com.dortalor.sdk.ik_sdk.ads8;

public final class PreloadLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set by create from its first argument; invokeSuspend casts it to CoroutineScope, so any
     * other type throws.
     */
    public Object scope;

    public PreloadLauncher(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PreloadLauncher c = new PreloadLauncher(continuation);
        c.scope = obj;
        return c;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke runs a fresh copy, so the scope field belongs to that single run.
        return ((PreloadLauncher) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PreloadTask(null));
    }
}
