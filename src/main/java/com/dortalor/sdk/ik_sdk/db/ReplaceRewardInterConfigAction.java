/*
 * Replaces the stored reward-inter configuration with one IKSdkRewardInterDto, as a two-argument
 * suspending block. invokeSuspend first records the current time and the dto in
 * TimedCache.timedSlotH. It then clears the table through deleteAllSDKRewardInter and inserts the
 * dto, running every step to completion without suspending.
 */
package com.dortalor.sdk.ik_sdk.db;

import core.NullCheck;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReplaceRewardInterConfigAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final IKSdkRewardInterDto dto;

    public ReplaceRewardInterConfigAction(IKSdkRewardInterDto iKSdkRewardInterDto, Continuation continuation) {
        super(2, continuation);
        this.dto = iKSdkRewardInterDto;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReplaceRewardInterConfigAction action = new ReplaceRewardInterConfigAction(dto, completion);
        action.scope = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReplaceRewardInterConfigAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        IKSdkRewardInterDto rewardInterDto = dto;

        // Failures in the cache update and in the delete are wrapped and then dropped, so the
        // later steps still run. The cache therefore holds the new dto even if both database calls
        // fail.
        try {
            long now = System.currentTimeMillis();
            TimedCache.timedSlotH = new Pair(now, rewardInterDto);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                dao.deleteAllSDKRewardInter();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        rewardInterDto = dto;

        // The insert outcome feeds NullCheck: null when there is no DAO, Unit after a successful
        // insert, or a Result.Failure carrying the thrown error.
        Object insertResult;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao == null) {
                insertResult = null;
            } else {
                dao.insertSDKRewardInter(rewardInterDto);
                insertResult = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            insertResult = ResultKt.createFailure(e);
        }

        return new NullCheck(insertResult);
    }
}
