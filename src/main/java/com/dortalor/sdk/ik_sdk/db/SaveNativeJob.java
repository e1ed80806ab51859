/*
 * Stores an IKSdkNativeDto as the sole saved copy, as a two-argument suspend lambda over a
 * coroutine scope. The body puts a time-stamped pair into TimedCache.timedSlotG, then clears all
 * rows with deleteAllSDKNative and inserts the DTO through the DAO from AdDataRepository.getDao().
 * create only builds a job with the scope, whereas invoke builds one and executes it immediately.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import core.NullCheck;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveNativeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKSdkNativeDto dto;
    public Object scope;

    public SaveNativeJob(IKSdkNativeDto iKSdkNativeDto, Continuation continuation) {
        super(2, continuation);
        dto = iKSdkNativeDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveNativeJob saveNativeJob = new SaveNativeJob(dto, continuation);
        saveNativeJob.scope = obj;
        return saveNativeJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        SaveNativeJob saveNativeJob = new SaveNativeJob(dto, continuation);
        saveNativeJob.scope = coroutineScope;
        return saveNativeJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IKSdkNativeDto iKSdkNativeDto = dto;
        // Updating the memory slot comes before the DAO calls, so it reflects the new DTO even
        // when storage fails. A time of 800 gives Pair(800L, dto).
        try {
            long currentTimeMillis = System.currentTimeMillis();
            TimedCache.timedSlotG = new Pair(new Long(currentTimeMillis), iKSdkNativeDto);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // A throwing delete is ignored and the insert still proceeds. If only the insert fails,
        // the cleared table stays empty.
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                dao.deleteAllSDKNative();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        IKSdkNativeDto iKSdkNativeDto2 = dto;
        Object insertResult;
        try {
            IKSdkDbDAO dao2 = AdDataRepository.getDao();
            if (dao2 != null) {
                dao2.insertSDKNative(iKSdkNativeDto2);
                insertResult = Unit.INSTANCE;
            } else {
                insertResult = null;
            }
        } catch (Throwable th) {
            insertResult = ResultKt.createFailure(th);
        }
        // Holds Unit after the insert, null if getDao returned null, or the failure captured from
        // insertSDKNative.
        return new NullCheck(insertResult);
    }
}
