/*
 * Suspend lambda that reads the first-ad config through the DAO from AdDataRepository and returns
 * it. A missing DAO or any error thrown by the read becomes null, not an exception.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadSdkFirstAd extends SuspendLambda implements Function1<Object, Object> {
    public LoadSdkFirstAd(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadSdkFirstAd(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance bound to the caller's continuation and runs the body
        // with Unit as the resume value.
        return ((LoadSdkFirstAd) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the lambda was resumed with a failure; with Unit the body runs.
        ResultKt.throwOnFailure(obj);
        Object fallback = null;
        Object sdkFirstAd;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                sdkFirstAd = dao.getSDKFirstAd();
            } else {
                sdkFirstAd = null;
            }
        } catch (Throwable th) {
            // Example: if getSDKFirstAd throws, the error becomes a Result.Failure here, and the
            // check below maps it to null.
            sdkFirstAd = ResultKt.createFailure(th);
        }
        return !(sdkFirstAd instanceof Result.Failure) ? sdkFirstAd : fallback;
    }
}
