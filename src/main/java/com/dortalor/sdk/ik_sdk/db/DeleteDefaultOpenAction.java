/*
 * A suspend lambda that clears all default-open entries through the DAO returned by
 * AdDataRepository.getDao(). The outcome is Unit when the delete ran, null when no DAO is
 * available, or a Kotlin failure value holding any thrown exception. That outcome is handed back
 * wrapped in a NullCheck rather than thrown.
 */
package com.dortalor.sdk.ik_sdk.db;

import core.NullCheck;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteDefaultOpenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public DeleteDefaultOpenAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DeleteDefaultOpenAction(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteDefaultOpenAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object dataEntity;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            IKSdkDbDAO iKSdkDbDAO = AdDataRepository.getDao();
            if (iKSdkDbDAO != null) {
                iKSdkDbDAO.deleteAllDefaultOpen();
                dataEntity = Unit.INSTANCE;
            } else {
                dataEntity = null;
            }
        } catch (Throwable throwable) {
            dataEntity = kotlin.ResultKt.createFailure(throwable);
        }
        return new NullCheck(dataEntity);
    }
}
