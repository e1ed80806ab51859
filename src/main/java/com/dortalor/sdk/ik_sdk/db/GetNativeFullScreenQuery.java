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
 * Reads the stored native full-screen config. It returns null when the DAO is missing or the read
 * throws.
 */
public final class GetNativeFullScreenQuery extends SuspendLambda implements BooleanCallback {
    public GetNativeFullScreenQuery(Continuation2 continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new GetNativeFullScreenQuery(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation2 continuation = (Continuation2) obj;
        return new GetNativeFullScreenQuery(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger2.checkResult(obj);
        Object invoke;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                invoke = dao.getSDKNativeFullScreen();
            } else {
                invoke = null;
            }
        } catch (Throwable th) {
            invoke = Logger2.wrapFailure(th);
        }
        // The wrapped failure is discarded and replaced with null before returning.
        if (!(invoke instanceof ResultFailure)) {
            return invoke;
        }
        return null;
    }
}
