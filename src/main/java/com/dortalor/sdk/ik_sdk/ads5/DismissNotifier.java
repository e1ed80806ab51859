/*
 * Runs onAdsDismiss on an AdsShowListener inside a coroutine. invoke makes a fresh copy through
 * create, bound to the given completion, and runs its body at once; the body returns Unit without
 * suspending.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.AdsShowListener;

public final class DismissNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdsShowListener listener;

    public DismissNotifier(AdsShowListener adsShowListener, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.listener = adsShowListener;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DismissNotifier(this.listener, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return ((DismissNotifier) create(value, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any listener call.
        kotlin.ResultKt.throwOnFailure(obj);
        // Copied to a local so the null test and the call use the same reference; a null listener
        // makes this a no-op.
        AdsShowListener adsShowListener = this.listener;
        if (adsShowListener != null) {
            adsShowListener.onAdsDismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
