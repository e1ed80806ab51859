/*
 * Calls getSDKNative on the DAO from a one-argument suspend lambda. Each invoke makes a new
 * instance bound to the given continuation and runs its body without suspending. The body returns
 * the query's result when AdDataRepository.getDao() yields a DAO, and null otherwise.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GetNativeQuery extends SuspendLambda implements Function1<Object, Object> {
    public GetNativeQuery(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new GetNativeQuery(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new GetNativeQuery(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only a failed resume value throws here; invoke supplies Unit.
        ResultKt.throwOnFailure(obj);
        Object invoke;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                invoke = dao.getSDKNative();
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
