/*
 * Loads the reward entry through AdDataRepository.getDao, as a single-argument suspending block.
 * Each invoke makes a fresh instance tied to the caller's continuation and runs it straight
 * through.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadSdkRewardAction extends SuspendLambda implements Function1<Object, Object> {
    public LoadSdkRewardAction(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new LoadSdkRewardAction(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((LoadSdkRewardAction) this.create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object sdkReward;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            sdkReward = null;
            if (dao != null) {
                sdkReward = dao.getSDKReward();
            }
        } catch (Throwable e) {
            sdkReward = ResultKt.createFailure(e);
        }

        // Errors from getDao or getSDKReward are turned into a Result.Failure and then replaced by
        // null. A thrown error therefore looks the same as having no DAO or no stored row.
        if (sdkReward instanceof Result.Failure) {
            sdkReward = null;
        }

        return sdkReward;
    }
}
