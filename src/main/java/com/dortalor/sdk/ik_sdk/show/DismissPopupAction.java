/*
 * A coroutine body that asks the owning AdController to reload when its shouldReload flag is set,
 * and otherwise does nothing; invoke makes a fresh copy bound to the same owner and runs it with
 * Unit.
 */
package com.dortalor.sdk.ik_sdk.show;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DismissPopupAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdController owner;

    public DismissPopupAction(AdController owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissPopupAction(owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        DismissPopupAction o = (DismissPopupAction) create((CoroutineScope) coroutineScope, (Continuation) obj);
        return o.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        AdController popup = owner;
        // The flag is read when the body runs, not when the action is created, so a change made
        // before the coroutine runs takes effect.
        if (popup.shouldReload) {
            popup.reload();
        }

        return Unit.INSTANCE;
    }
}
