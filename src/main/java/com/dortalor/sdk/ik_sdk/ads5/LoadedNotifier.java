/*
 * Calls onAdLoaded on a KeyedLoadListener from inside a coroutine. invoke copies this lambda
 * through create with the supplied completion and runs it once; the body has no suspension point.
 */
package com.dortalor.sdk.ik_sdk.ads5;

public final class LoadedNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final KeyedLoadListener listener;

    public LoadedNotifier(KeyedLoadListener adsLoadListener, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.listener = adsLoadListener;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LoadedNotifier(this.listener, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return ((LoadedNotifier) create(value, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the resume value is a failed Result, before any notification.
        kotlin.ResultKt.throwOnFailure(obj);
        // Requires a non-null listener, since it is called without a check.
        this.listener.onAdLoaded();
        return kotlin.Unit.INSTANCE;
    }
}
