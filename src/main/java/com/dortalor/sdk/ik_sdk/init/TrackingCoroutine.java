/*
 * Coroutine body that logs install-age analytics events through AdTracker: an "ikn_sdk_tp_" event
 * suffixed with the install-day count when that count is positive, then a plain "ikn_sdk_tp"
 * event. Each step sits in its own try, so a failure in the first does not stop the second.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.content.Context;

public final class TrackingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;

    public TrackingCoroutine(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        TrackingCoroutine coroutine = new TrackingCoroutine(this.context, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TrackingCoroutine coroutine = new TrackingCoroutine(this.context, (kotlin.coroutines.Continuation) continuation);
        coroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.context;
        try {
            long installDays = AdPreloadChecker.INSTANCE.getInstallDays(context);
            // Example: 3 days gives "ikn_sdk_tp_3"; zero or a negative count skips the suffixed
            // event.
            if (installDays > 0) {
                com.dortalor.sdk.ik_sdk.analytics.AdTracker.logEvent("ikn_sdk_tp_" + installDays);
            }
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        try {
            // Attempted on every run, whatever the day count or an earlier exception.
            com.dortalor.sdk.ik_sdk.analytics.AdTracker.logEvent("ikn_sdk_tp");
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
