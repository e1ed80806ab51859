/*
 * Runs the DAO's getSDKNativeFullScreen inside a one-argument suspend lambda. invoke creates a new
 * instance for the supplied continuation and executes the body directly. The body looks up the DAO
 * through AdDataRepository.getDao() and hands back whatever the query returns, or null.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GetNativeFullScreenQuery extends SuspendLambda implements Function1<Object, Object> {
    public GetNativeFullScreenQuery(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new GetNativeFullScreenQuery(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new GetNativeFullScreenQuery(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only when the resume value is a failed result; on the invoke path it is Unit.
        ResultKt.throwOnFailure(obj);
        Object invoke;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                invoke = dao.getSDKNativeFullScreen();
            } else {
                invoke = null;
            }
        } catch (Throwable th) {
            invoke = ResultKt.createFailure(th);
        }
        if (!(invoke instanceof kotlin.Result.Failure)) {
            return invoke;
        }
        return null;
    }
}
