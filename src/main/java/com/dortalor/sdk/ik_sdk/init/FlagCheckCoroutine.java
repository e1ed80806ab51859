/*
 * Coroutine that reports whether AppForegroundManager.isNetworkAvailable is true, starting a
 * NetworkTypeUpdater in its own scope when it is not. The scope it runs in is kept in scope by
 * create and invoke and read by invokeSuspend.
 */
package com.dortalor.sdk.ik_sdk.init;

public final class FlagCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;

    public FlagCheckCoroutine(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FlagCheckCoroutine coroutine = new FlagCheckCoroutine(continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        FlagCheckCoroutine coroutine = new FlagCheckCoroutine((kotlin.coroutines.Continuation) continuation);
        coroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Fast path: already online, so no update job is started.
        if (AppForegroundManager.isNetworkAvailable) {
            return Boolean.TRUE;
        }
        // launch returns at once and the updater runs as a child of this scope, so the flag read
        // on the next line may still be the old false value.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NetworkTypeUpdater(null));
        return Boolean.valueOf(AppForegroundManager.isNetworkAvailable);
    }
}
