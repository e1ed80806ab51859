package com.dortalor.sdk.ik_sdk.show;

import core.Unit;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import support.Logger2;
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager;

/**
 * Coroutine body whose result is the latest activity tracked by AppForegroundManager.
 */
public final class ReturnUnitAction extends SuspendLambda implements SuspendFunction2 {
    public ReturnUnitAction(Continuation2 completion) {
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ReturnUnitAction(continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        ReturnUnitAction o = new ReturnUnitAction((Continuation2) obj);
        return o.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger2.throwOnFailure(obj);
        // Returns that activity as the coroutine result, possibly null, rather than Unit.
        return AppForegroundManager.getLatestActivity();
    }
}
