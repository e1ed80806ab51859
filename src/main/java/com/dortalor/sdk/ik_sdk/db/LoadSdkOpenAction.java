/*
 * Fetches the open-ad entry from the DAO given by AdDataRepository.getDao, as a one-argument
 * suspending block. invoke creates a new instance for the given continuation and runs its body at
 * once.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadSdkOpenAction extends SuspendLambda implements Function1<Object, Object> {
    public LoadSdkOpenAction(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new LoadSdkOpenAction(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((LoadSdkOpenAction) this.create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object sdkOpen;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            sdkOpen = null;
            if (dao != null) {
                sdkOpen = dao.getSDKOpen();
            }
        } catch (Throwable e) {
            sdkOpen = ResultKt.createFailure(e);
        }

        // A missing DAO, a null row, or any Throwable thrown while reading all come back as null.
        // The failure object built in the catch never reaches the caller.
        if (sdkOpen instanceof Result.Failure) {
            sdkOpen = null;
        }

        return sdkOpen;
    }
}
