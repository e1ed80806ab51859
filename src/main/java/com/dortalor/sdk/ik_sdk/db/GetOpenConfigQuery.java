package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import continuation.Continuation2;
import core.ResultFailure;
import core.Unit;
import functions.BooleanCallback;
import intrinsics.CoroutineSingletons;
import runtime.Logger2;
import suspension.SuspendLambda;

/**
 * Reads the open-ad config. A missing DAO or any thrown error yields null.
 */
public final class GetOpenConfigQuery extends SuspendLambda implements BooleanCallback {
    public GetOpenConfigQuery(Continuation2 continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new GetOpenConfigQuery(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation2 continuation = (Continuation2) obj;
        return new GetOpenConfigQuery(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger2.checkResult(obj);
        Object invoke;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                invoke = dao.getConfigOpen();
            } else {
                invoke = null;
            }
        } catch (Throwable th) {
            invoke = Logger2.wrapFailure(th);
        }
        // A failure object becomes null, so callers see only the config or null.
        if (!(invoke instanceof ResultFailure)) {
            return invoke;
        }
        return null;
    }
}
