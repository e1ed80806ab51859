/*
 * Suspend lambda that reads the backup DTO through the DAO from AdDataRepository and returns it. A
 * missing DAO or any error thrown by the read becomes null, not an exception.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadBackupDto extends SuspendLambda implements Function1<Object, Object> {
    public LoadBackupDto(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadBackupDto(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance bound to the caller's continuation and runs the body
        // with Unit as the resume value.
        return ((LoadBackupDto) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the lambda was resumed with a failure; with Unit the body runs.
        ResultKt.throwOnFailure(obj);
        Object fallback = null;
        Object backupDto;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                backupDto = dao.getBackupDto();
            } else {
                backupDto = null;
            }
        } catch (Throwable th) {
            // Example: if getBackupDto throws, the error becomes a Result.Failure here, and the
            // check below maps it to null.
            backupDto = ResultKt.createFailure(th);
        }
        return !(backupDto instanceof Result.Failure) ? backupDto : fallback;
    }
}
