/*
 * Saves an IKSdkProdRewardDto as a coroutine body in three steps. It stamps the config with the
 * current time in TimedCache.timedSlotM, clears the reward-config table through AdDataRepository's
 * DAO, then inserts the config. Each step has its own try/catch, so a failure in the cache or
 * delete step is dropped and the later steps still run. create builds a fresh instance bound to
 * the same dto and scope, and invoke runs it at once.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.Pair;
import core.NullCheck;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;

public final class ProdRewardConfigSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final IKSdkProdRewardDto dto;

    public ProdRewardConfigSaver(IKSdkProdRewardDto dto, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dto = dto;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        ProdRewardConfigSaver prodRewardConfigSaver = new ProdRewardConfigSaver(this.dto, continuation);
        prodRewardConfigSaver.scope = scope;
        return prodRewardConfigSaver;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProdRewardConfigSaver) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        IKSdkProdRewardDto dto = this.dto;
        try {
            // Keep the config in memory together with the time it was saved
            long currentTimeMillis = System.currentTimeMillis();
            TimedCache.timedSlotM = new Pair(Long.valueOf(currentTimeMillis), dto);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        try {
            // Deleting before inserting leaves only this config in the table. With no DAO, both
            // database steps are skipped.
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                dao.deleteAllSDKConfigReward();
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        IKSdkProdRewardDto config = this.dto;
        Object obj;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                dao.insertConfigReward(config);
                obj = kotlin.Unit.INSTANCE;
            } else {
                obj = null;
            }
        } catch (Throwable e) {
            // The exception is kept as a failure value rather than thrown, so it reaches the
            // caller inside the returned wrapper.
            obj = kotlin.ResultKt.createFailure(e);
        }
        // obj is Unit after an insert, null when there is no DAO, or a failure object holding the
        // exception.
        return new NullCheck(obj);
    }
}
