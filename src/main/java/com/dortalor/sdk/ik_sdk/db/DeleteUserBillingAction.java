/*
 * A suspend lambda that deletes every user billing record through the DAO from
 * AdDataRepository.getDao(). It returns a NullCheck wrapping Unit after a delete, null when there
 * is no DAO, or a Kotlin failure value carrying the thrown exception, so errors are reported
 * through the result and never thrown.
 */
package com.dortalor.sdk.ik_sdk.db;

import core.NullCheck;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteUserBillingAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public DeleteUserBillingAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DeleteUserBillingAction(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteUserBillingAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object dataEntity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            IKSdkDbDAO iKSdkDbDAO = AdDataRepository.getDao();
            // Set to null up front so that a missing DAO leaves the outcome null without an else
            // branch.
            dataEntity = null;
            if (iKSdkDbDAO != null) {
                iKSdkDbDAO.deleteAllUserBilling();
                dataEntity = Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Any Throwable from the DAO call becomes a failure value instead of propagating.
            dataEntity = kotlin.ResultKt.createFailure(throwable);
        }
        return new NullCheck(dataEntity);
    }
}
