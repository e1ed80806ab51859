/*
 * A one-argument suspend lambda that reads getSDKBannerInline from the DAO provided by
 * AdDataRepository.getDao(). It returns the DAO's value, or null when there is no DAO or the query
 * throws.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class GetBannerInlineAction extends SuspendLambda implements Function1<Object, Object> {
    public GetBannerInlineAction(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new GetBannerInlineAction(continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return new GetBannerInlineAction((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object dataEntity;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            IKSdkDbDAO iKSdkDbDAO = AdDataRepository.getDao();
            dataEntity = iKSdkDbDAO != null ? iKSdkDbDAO.getSDKBannerInline() : null;
        } catch (Throwable throwable) {
            dataEntity = kotlin.ResultKt.createFailure(throwable);
        }
        // The failure created in the catch block is swapped for null here, so exceptions never
        // reach the caller.
        return !(dataEntity instanceof Result.Failure) ? dataEntity : null;
    }
}
