/*
 * Coroutine body that builds a new IkmInterAdH5View for the given context and stores it in the
 * holder's h5View, replacing any earlier view. The clearing coroutines in this package set that
 * same field back to null, so which view the holder points at depends on which of them ran last.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import android.content.Context;

import com.dortalor.android.sdk.widgets.IkmInterAdH5View;


public final class H5ViewCreateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final ObserverHolder holder;

    public H5ViewCreateCoroutine(ObserverHolder observerHolder, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = observerHolder;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new H5ViewCreateCoroutine(this.holder, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return new H5ViewCreateCoroutine(this.holder, this.context, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ObserverHolder observerHolder = this.holder;
        Context context = this.context;
        // The view is created with a null attribute set and a zero default style.
        observerHolder.h5View = new IkmInterAdH5View(context, null, 0);
        return kotlin.Unit.INSTANCE;
    }
}
