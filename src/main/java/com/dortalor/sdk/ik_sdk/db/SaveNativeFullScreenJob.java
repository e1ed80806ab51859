/*
 * Replaces the persisted IKSdkNativeFullScreenDto with a new one, written as a two-argument
 * suspend lambda taking a coroutine scope. Its body records the DTO, paired with the current time,
 * in TimedCache.timedSlotL. It then calls deleteAllSDKNativeFullScreen followed by
 * insertSDKNativeFullScreen on the DAO from AdDataRepository.getDao(). create keeps the scope on a
 * new job for later resumption, while invoke builds one and runs it straight away.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import core.NullCheck;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveNativeFullScreenJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKSdkNativeFullScreenDto dto;
    public Object scope;

    public SaveNativeFullScreenJob(IKSdkNativeFullScreenDto iKSdkNativeFullScreenDto, Continuation continuation) {
        super(2, continuation);
        dto = iKSdkNativeFullScreenDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveNativeFullScreenJob saveNativeFullScreenJob = new SaveNativeFullScreenJob(dto, continuation);
        saveNativeFullScreenJob.scope = obj;
        return saveNativeFullScreenJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        SaveNativeFullScreenJob saveNativeFullScreenJob = new SaveNativeFullScreenJob(dto, continuation);
        saveNativeFullScreenJob.scope = coroutineScope;
        return saveNativeFullScreenJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IKSdkNativeFullScreenDto iKSdkNativeFullScreenDto = dto;
        // The timestamped memory copy is set first and does not depend on the database. A clock
        // reading of 42000, for instance, yields Pair(42000L, dto).
        try {
            long currentTimeMillis = System.currentTimeMillis();
            TimedCache.timedSlotL = new Pair(new Long(currentTimeMillis), iKSdkNativeFullScreenDto);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // Delete errors are discarded so the insert is always attempted. Deleting before inserting
        // leaves just this DTO on success, but no rows at all if the insert then fails.
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                dao.deleteAllSDKNativeFullScreen();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        IKSdkNativeFullScreenDto iKSdkNativeFullScreenDto2 = dto;
        Object insertResult;
        try {
            IKSdkDbDAO dao2 = AdDataRepository.getDao();
            if (dao2 != null) {
                dao2.insertSDKNativeFullScreen(iKSdkNativeFullScreenDto2);
                insertResult = Unit.INSTANCE;
            } else {
                insertResult = null;
            }
        } catch (Throwable th) {
            insertResult = ResultKt.createFailure(th);
        }
        // The wrapped value is Unit on success, null without a DAO, or the captured failure from
        // insertSDKNativeFullScreen.
        return new NullCheck(insertResult);
    }
}
