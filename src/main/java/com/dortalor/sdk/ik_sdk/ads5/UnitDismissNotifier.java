/*
 * Sends onAdsDismiss to a splash ShowAdCallback from a coroutine. create gives a new instance with
 * the same callback and the new continuation, and invoke runs it at once, returning Unit without
 * suspending.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.sdk.ik_sdk.splash.ShowAdCallback;

public final class UnitDismissNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ShowAdCallback listener;

    public UnitDismissNotifier(ShowAdCallback callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.listener = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new UnitDismissNotifier(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        return ((UnitDismissNotifier) create(obj, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the callback is reached.
        kotlin.ResultKt.throwOnFailure(obj);
        ShowAdCallback callback = listener;
        // A null callback means nothing is sent.
        if (callback != null) {
            callback.onAdsDismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
