/*
 * Reads the banner SDK config as a one-argument suspend lambda. It gets the DAO from
 * AdDataRepository and returns getSDKBanner's result, or null when there is no DAO or the call
 * throws.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

public final class SdkBannerQuery extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public SdkBannerQuery(kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Each call gets a new instance bound to the caller's continuation; the lambda holds no
        // other state.
        return new SdkBannerQuery(continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SdkBannerQuery) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any database access.
        kotlin.ResultKt.throwOnFailure(result);
        Object obj;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                obj = dao.getSDKBanner();
            } else {
                obj = null;
            }
        } catch (Throwable e) {
            // The exception is wrapped rather than rethrown, so the check below can turn it into
            // null.
            obj = kotlin.ResultKt.createFailure(e);
        }
        // A failed lookup yields null
        return !(obj instanceof kotlin.Result.Failure) ? obj : null;
    }
}
