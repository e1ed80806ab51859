/*
 * Reads the reward configuration through the DAO from AdDataRepository.getDao, as a one-argument
 * suspending block. invoke builds a fresh instance bound to the caller's continuation and runs it
 * to completion without suspending.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadRewardConfigAction extends SuspendLambda implements Function1<Object, Object> {
    public LoadRewardConfigAction(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new LoadRewardConfigAction(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((LoadRewardConfigAction) this.create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object configReward;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            configReward = null;
            if (dao != null) {
                configReward = dao.getConfigReward();
            }
        } catch (Throwable e) {
            configReward = ResultKt.createFailure(e);
        }

        // Three cases end in null: no DAO, a DAO that returns null, or any Throwable from getDao
        // or getConfigReward. A Throwable is first wrapped as a Result.Failure and then discarded
        // here, so callers cannot tell these cases apart.
        if (configReward instanceof Result.Failure) {
            configReward = null;
        }

        return configReward;
    }
}
