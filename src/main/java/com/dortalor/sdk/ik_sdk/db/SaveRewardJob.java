/*
 * Puts an IKSdkRewardDto in place of the stored one through a two-argument suspend lambda over a
 * coroutine scope. Its body sets TimedCache.timedSlotK to the DTO paired with the current time. It
 * then runs deleteAllSDKReward and insertSDKReward on the DAO from AdDataRepository.getDao().
 * create returns a new job holding the scope, and invoke does the same but also runs the body
 * immediately.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import core.NullCheck;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveRewardJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKSdkRewardDto dto;
    public Object scope;

    public SaveRewardJob(IKSdkRewardDto iKSdkRewardDto, Continuation continuation) {
        super(2, continuation);
        dto = iKSdkRewardDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveRewardJob saveRewardJob = new SaveRewardJob(dto, continuation);
        saveRewardJob.scope = obj;
        return saveRewardJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        SaveRewardJob saveRewardJob = new SaveRewardJob(dto, continuation);
        saveRewardJob.scope = coroutineScope;
        return saveRewardJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IKSdkRewardDto iKSdkRewardDto = dto;
        // The time-stamped memory copy is written regardless of the later database outcome. With
        // the clock at 61000, the slot becomes Pair(61000L, dto).
        try {
            long currentTimeMillis = System.currentTimeMillis();
            TimedCache.timedSlotK = new Pair(new Long(currentTimeMillis), iKSdkRewardDto);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // Any delete failure is swallowed and the insert is still attempted. If the delete clears
        // the rows but the insert throws, the reward table ends up empty.
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                dao.deleteAllSDKReward();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        IKSdkRewardDto iKSdkRewardDto2 = dto;
        Object insertResult;
        try {
            IKSdkDbDAO dao2 = AdDataRepository.getDao();
            if (dao2 != null) {
                dao2.insertSDKReward(iKSdkRewardDto2);
                insertResult = Unit.INSTANCE;
            } else {
                insertResult = null;
            }
        } catch (Throwable th) {
            insertResult = ResultKt.createFailure(th);
        }
        // Contains Unit after a good insert, null when getDao gave nothing, or the failure from
        // insertSDKReward.
        return new NullCheck(insertResult);
    }
}
