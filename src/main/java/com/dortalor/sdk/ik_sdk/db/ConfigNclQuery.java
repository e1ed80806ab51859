/*
 * Wraps the DAO call getConfigNCL in a one-argument suspend lambda. invoke builds a fresh instance
 * for the given continuation and runs its body at once. The body takes the DAO from
 * AdDataRepository.getDao() and returns the query result, or null.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConfigNclQuery extends SuspendLambda implements Function1<Object, Object> {
    public ConfigNclQuery(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ConfigNclQuery(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new ConfigNclQuery(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if resumed with a failed result; invoke passes Unit, so that path does not
        // throw here.
        ResultKt.throwOnFailure(obj);
        Object invoke;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                invoke = dao.getConfigNCL();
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
