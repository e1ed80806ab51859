/*
 * Fetches getConfigOpen through the DAO inside a one-argument suspend lambda. invoke constructs a
 * new instance for its continuation and runs the body immediately. The body resolves the DAO via
 * AdDataRepository.getDao() and returns the config, or null when there is none.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GetOpenConfigQuery extends SuspendLambda implements Function1<Object, Object> {
    public GetOpenConfigQuery(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new GetOpenConfigQuery(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new GetOpenConfigQuery(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value; the Unit that invoke passes goes through.
        ResultKt.throwOnFailure(obj);
        Object invoke;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                invoke = dao.getConfigOpen();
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
