/*
 * Saves an IKSdkProdOpenDto as a coroutine body in three steps. It stamps the config with the
 * current time in TimedCache.timedSlotB, clears the open-config table through AdDataRepository's
 * DAO, then inserts the config. Each step has its own try/catch, so a failure in the cache or
 * delete step is dropped and the later steps still run. create builds a fresh instance bound to
 * the same dto and scope, and invoke runs it at once.
 */
package com.dortalor.sdk.ik_sdk.db;

import kotlin.Pair;
import core.NullCheck;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

public final class ProdOpenConfigSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final IKSdkProdOpenDto dto;

    public ProdOpenConfigSaver(IKSdkProdOpenDto dto, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dto = dto;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        ProdOpenConfigSaver prodOpenConfigSaver = new ProdOpenConfigSaver(this.dto, continuation);
        prodOpenConfigSaver.scope = scope;
        return prodOpenConfigSaver;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProdOpenConfigSaver) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        IKSdkProdOpenDto dto = this.dto;
        try {
            // Keep the config in memory together with the time it was saved
            long currentTimeMillis = System.currentTimeMillis();
            TimedCache.timedSlotB = new Pair(Long.valueOf(currentTimeMillis), dto);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        try {
            // Deleting before inserting leaves only this config in the table. With no DAO, both
            // database steps are skipped.
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                dao.deleteAllSDKConfigOpen();
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        IKSdkProdOpenDto config = this.dto;
        Object obj;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                dao.insertConfigOpen(config);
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
