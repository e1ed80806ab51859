package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import continuation.Continuation2;
import core.ResultFailure;
import core.Unit;
import coroutines.SuspendLambda;
import functions.BooleanCallback;
import intrinsics.CoroutineSingletons;
import support.Logger2;

/**
 * Coroutine body that reads the stored widget config through the DAO. It returns null when no DAO
 * is available or when the read throws, so callers cannot tell "absent" from "failed".
 */
public final class ReadConfigWidgetJob extends SuspendLambda implements BooleanCallback {

    public ReadConfigWidgetJob(Continuation2 completion) {
        super(1, completion);
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        return new ReadConfigWidgetJob(completion);
    }

    @Override
    public final Object invoke(Object o) {
        Continuation2 completion = (Continuation2) o;
        return new ReadConfigWidgetJob(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Logger2.throwOnFailure(result);

        Object configWidget;
        try {
            // The DAO is fetched on each run, so a DAO that becomes available later is picked up.
            IKSdkDbDAO dao = AdDataRepository.getDao();
            configWidget = dao != null ? dao.getConfigWidget() : null;
        } catch (Throwable e) {
            configWidget = Logger2.createFailure(e);
        }

        // A captured failure is turned into null here rather than rethrown.
        return !(configWidget instanceof ResultFailure) ? configWidget : null;
    }
}
