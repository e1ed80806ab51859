/*
 * Forwards an int event code to a ShowAdCallback, tagged "inter", inside a coroutine. create
 * copies the callback and code into a new instance for a completion, and invoke runs that instance
 * right away.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.sdk.ik_sdk.splash.ShowAdCallback;

public final class UnitInterNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ShowAdCallback listener;
    /**
     * The event code is passed through unchanged to onAdEvent; this class does not check its
     * range.
     */
    public final int type;

    public UnitInterNotifier(ShowAdCallback callback, int value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.listener = callback;
        this.type = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new UnitInterNotifier(this.listener, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        return ((UnitInterNotifier) create(obj, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ShowAdCallback callback = listener;
        if (callback != null) {
            // The second argument is the fixed string "inter" for every event this class sends.
            callback.onAdEvent(type, "inter");
        }
        return kotlin.Unit.INSTANCE;
    }
}
