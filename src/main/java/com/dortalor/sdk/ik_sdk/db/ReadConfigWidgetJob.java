/*
 * Runs as a one-argument coroutine body that reads the widget config through the DAO. It returns
 * the value, or null when no DAO is available or the read throws. A caught throwable becomes a
 * failure value, and the last line maps it to null, so errors and missing data look the same to
 * callers.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class ReadConfigWidgetJob extends SuspendLambda implements Function1<Object, Object> {

    public ReadConfigWidgetJob(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ReadConfigWidgetJob(completion);
    }

    @Override
    public final Object invoke(Object o) {
        Continuation completion = (Continuation) o;
        // Builds a fresh job with the given completion directly, which has the same effect as
        // going through create.
        return new ReadConfigWidgetJob(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Object configWidget;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            configWidget = dao != null ? dao.getConfigWidget() : null;
        } catch (Throwable e) {
            configWidget = ResultKt.createFailure(e);
        }

        // A Result.Failure becomes null; any other value passes through unchanged.
        return !(configWidget instanceof kotlin.Result.Failure) ? configWidget : null;
    }
}
