package com.dortalor.sdk.ik_sdk.show;

import concurrency.CoroutineScope;
import core.Unit;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import support.Logger2;

/**
 * Coroutine body that reloads the owner if its shouldReload flag is set.
 */
public final class DismissPopupAction extends SuspendLambda implements SuspendFunction2 {

    public final AdController owner;

    public DismissPopupAction(AdController owner, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DismissPopupAction(owner, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        DismissPopupAction o = (DismissPopupAction) create((CoroutineScope) coroutineScope, (Continuation2) obj);
        return o.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger2.throwOnFailure(obj);

        AdController popup = owner;
        // The flag is checked when the coroutine runs, so changes made after launch still count.
        if (popup.shouldReload) {
            popup.reload();
        }

        return Unit.INSTANCE;
    }
}
