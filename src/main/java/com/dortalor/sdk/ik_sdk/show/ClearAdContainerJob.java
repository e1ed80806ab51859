/*
 * Coroutine body that empties the controller's ad container in one step, without suspending, and
 * completes with Unit.
 */
package com.dortalor.sdk.ik_sdk.show;

import android.view.ViewGroup;

public final class ClearAdContainerJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController controller;

    public ClearAdContainerJob(AdController controller, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    /**
     * The scope value is ignored, and each call builds a fresh job bound to the same controller.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ClearAdContainerJob(controller, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((ClearAdContainerJob) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) b)).
                invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result rethrows its exception here, before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        ViewGroup adContainer = this.controller.adContainer;
        // If no container is set, there is nothing to clear; removeAllViewsInLayout drops the
        // children without itself requesting a new layout.
        if (adContainer != null) {
            adContainer.removeAllViewsInLayout();
        }

        return kotlin.Unit.INSTANCE;
    }
}
