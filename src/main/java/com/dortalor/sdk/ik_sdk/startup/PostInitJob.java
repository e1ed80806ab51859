/*
 * Exposes SdkInit.logStartup as a two-argument suspend lambda so it can be launched from a
 * coroutine scope.
 */
package com.dortalor.sdk.ik_sdk.startup;

/**
 * Coroutine body with no suspension point that runs the startup logging once and completes with
 * kotlin.Unit.INSTANCE.
 */
public final class PostInitJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public PostInitJob(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    /**
     * The job holds no state, so create just builds another job for the supplied completion.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PostInitJob(completion);
    }

    /**
     * Both arguments are cast, the first to CoroutineScope and the second to Continuation, and
     * anything else throws ClassCastException.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        return ((PostInitJob) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).
                invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        SdkInit.logStartup();
        return kotlin.Unit.INSTANCE;
    }
}
