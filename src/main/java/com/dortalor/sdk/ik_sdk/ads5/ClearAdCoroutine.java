/*
 * Coroutine body that only drops the holder's reference to its h5View, with no listener callback.
 * It finishes in one step without suspending, so launching it simply clears the field on whatever
 * dispatcher starts it.
 */
package com.dortalor.sdk.ik_sdk.ads5;


public final class ClearAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ObserverHolder holder;

    public ClearAdCoroutine(ObserverHolder observerHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = observerHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearAdCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke builds a fresh instance for the given continuation and runs its body directly
        // with Unit as the prior result.
        return new ClearAdCoroutine(this.holder, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ObserverHolder observerHolder = this.holder;
        observerHolder.getClass();
        observerHolder.getClass();
        this.holder.h5View = null;
        return kotlin.Unit.INSTANCE;
    }
}
