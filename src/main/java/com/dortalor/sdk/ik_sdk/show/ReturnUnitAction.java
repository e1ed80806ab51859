/*
 * A coroutine body whose result is the latest activity tracked by AppForegroundManager.INSTANCE;
 * invoke builds a fresh instance with the given continuation and runs it with Unit.
 */
package com.dortalor.sdk.ik_sdk.show;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager;

public final class ReturnUnitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public ReturnUnitAction(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReturnUnitAction(continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        ReturnUnitAction o = new ReturnUnitAction((Continuation) obj);
        return o.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The value is read when the body runs, not when the action is created.
        return AppForegroundManager.INSTANCE.getLatestActivity();
    }
}
