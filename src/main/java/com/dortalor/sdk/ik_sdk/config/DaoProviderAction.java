/*
 * A two-argument suspend lambda that, when run, tells the init listener held by
 * RemoteConfigManager.INSTANCE that remote-config initialization has completed. invoke builds a
 * fresh copy through create and runs its body once with Unit.
 */
package com.dortalor.sdk.ik_sdk.config;

import com.dortalor.sdk.ik_sdk.listener.RemoteConfigInitListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DaoProviderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public DaoProviderAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DaoProviderAction(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DaoProviderAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any listener is called.
        kotlin.ResultKt.throwOnFailure(result);
        RemoteConfigInitListener initListener2 = RemoteConfigManager.INSTANCE.getListener();
        if (initListener2 != null) {
            initListener2.onComplete();
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        // With no listener registered, nothing is notified and the lambda yields null instead of
        // Unit.
        return null;
    }
}
