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
 * Reads the stored native config. A missing DAO or a thrown error both result in null.
 */
public final class GetNativeQuery extends SuspendLambda implements BooleanCallback {
    public GetNativeQuery(Continuation2 continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new GetNativeQuery(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation2 continuation = (Continuation2) obj;
        return new GetNativeQuery(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger2.checkResult(obj);
        Object invoke;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                invoke = dao.getSDKNative();
            } else {
                invoke = null;
            }
        } catch (Throwable th) {
            invoke = Logger2.wrapFailure(th);
        }
        // Failures are mapped to null so that the error object never reaches callers.
        if (!(invoke instanceof ResultFailure)) {
            return invoke;
        }
        return null;
    }
}
