/*
 * Makes a given IKSdkInterDto the only stored copy, as a two-argument suspend lambda over a
 * coroutine scope. The body first pairs the DTO with the current time in TimedCache.timedSlotE,
 * then runs deleteAllSDKInter and insertSDKInter on the DAO from AdDataRepository.getDao(). create
 * and invoke each build a fresh job bound to the same DTO, and invoke runs it at once.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import core.NullCheck;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveInterstitialJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final IKSdkInterDto dto;

    public SaveInterstitialJob(IKSdkInterDto iKSdkInterDto, Continuation continuation) {
        super(2, continuation);
        dto = iKSdkInterDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveInterstitialJob saveInterstitialJob = new SaveInterstitialJob(dto, continuation);
        saveInterstitialJob.scope = obj;
        return saveInterstitialJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        SaveInterstitialJob saveInterstitialJob = new SaveInterstitialJob(dto, continuation);
        saveInterstitialJob.scope = coroutineScope;
        return saveInterstitialJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IKSdkInterDto iKSdkInterDto = dto;
        // The memory slot is written before any database work, so it holds the new DTO even if
        // both later steps fail. For example, at a clock value of 5000 it becomes Pair(5000L,
        // dto).
        try {
            long currentTimeMillis = System.currentTimeMillis();
            TimedCache.timedSlotE = new Pair(new Long(currentTimeMillis), iKSdkInterDto);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // A failed or skipped delete is swallowed and the insert still runs. If the delete
        // succeeds but the insert throws, the table is left empty.
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                dao.deleteAllSDKInter();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        IKSdkInterDto iKSdkInterDto2 = dto;
        Object insertResult;
        try {
            IKSdkDbDAO dao2 = AdDataRepository.getDao();
            if (dao2 != null) {
                dao2.insertSDKInter(iKSdkInterDto2);
                insertResult = Unit.INSTANCE;
            } else {
                insertResult = null;
            }
        } catch (Throwable th) {
            insertResult = ResultKt.createFailure(th);
        }
        // Wraps Unit after a successful insert, null when no DAO was found, or the failure value
        // when the insert threw.
        return new NullCheck(insertResult);
    }
}
