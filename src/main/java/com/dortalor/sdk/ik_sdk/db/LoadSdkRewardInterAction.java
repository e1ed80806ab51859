/*
 * Reads the reward-inter entry via the DAO that AdDataRepository.getDao supplies, as a
 * one-argument suspending block. invoke builds a new instance around the given continuation and
 * runs it to completion immediately.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadSdkRewardInterAction extends SuspendLambda implements Function1<Object, Object> {
    public LoadSdkRewardInterAction(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new LoadSdkRewardInterAction(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((LoadSdkRewardInterAction) this.create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object sdkRewardInter;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            sdkRewardInter = null;
            if (dao != null) {
                sdkRewardInter = dao.getSDKRewardInter();
            }
        } catch (Throwable e) {
            sdkRewardInter = ResultKt.createFailure(e);
        }

        // Null is returned for a null DAO, a null result from getSDKRewardInter, or any Throwable.
        // In the last case the Result.Failure made above is dropped here, so no error reaches the
        // caller.
        if (sdkRewardInter instanceof Result.Failure) {
            sdkRewardInter = null;
        }

        return sdkRewardInter;
    }
}
