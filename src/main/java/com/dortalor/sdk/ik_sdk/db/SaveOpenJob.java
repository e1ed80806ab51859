/*
 * Saves an IKSdkOpenDto as the single stored copy inside a two-argument suspend lambda bound to a
 * coroutine scope. The body first writes the DTO with the current time into TimedCache.timedSlotN.
 * It then calls deleteAllSDKOpen and insertSDKOpen on the DAO from AdDataRepository.getDao().
 * invoke builds a fresh job for the given scope and continuation and runs it at once, while create
 * only builds one.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import core.NullCheck;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveOpenJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKSdkOpenDto dto;
    public Object scope;

    public SaveOpenJob(IKSdkOpenDto iKSdkOpenDto, Continuation continuation) {
        super(2, continuation);
        dto = iKSdkOpenDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveOpenJob saveOpenJob = new SaveOpenJob(dto, continuation);
        saveOpenJob.scope = obj;
        return saveOpenJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        SaveOpenJob saveOpenJob = new SaveOpenJob(dto, continuation);
        saveOpenJob.scope = coroutineScope;
        return saveOpenJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IKSdkOpenDto iKSdkOpenDto = dto;
        // The memory slot gets the DTO before storage is touched, so it updates even with no DAO.
        // At a clock value of 3000 it is Pair(3000L, dto).
        try {
            long currentTimeMillis = System.currentTimeMillis();
            TimedCache.timedSlotN = new Pair(new Long(currentTimeMillis), iKSdkOpenDto);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // An exception from the delete is dropped, so the insert still happens. A delete that
        // succeeds followed by a failing insert leaves nothing stored.
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                dao.deleteAllSDKOpen();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        IKSdkOpenDto iKSdkOpenDto2 = dto;
        Object insertResult;
        try {
            IKSdkDbDAO dao2 = AdDataRepository.getDao();
            if (dao2 != null) {
                dao2.insertSDKOpen(iKSdkOpenDto2);
                insertResult = Unit.INSTANCE;
            } else {
                insertResult = null;
            }
        } catch (Throwable th) {
            insertResult = ResultKt.createFailure(th);
        }
        // Unit means inserted, null means no DAO, and a failure value means insertSDKOpen threw.
        return new NullCheck(insertResult);
    }
}
