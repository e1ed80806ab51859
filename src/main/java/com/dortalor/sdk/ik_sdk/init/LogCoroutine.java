/*
 * Coroutine body that writes one Android log line with tag "ikLogs" plus the given tag, and text
 * of message, ": " and the provider's detail. Level 3 goes to Log.d and 6 to Log.e, the values of
 * Log.DEBUG and Log.ERROR; any other level writes nothing.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class LogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final int level;
    public final String tag;
    public final String message;
    public final Function0 messageProvider;

    public LogCoroutine(int level, String tag, String message, Function0 messageProvider, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.messageProvider = messageProvider;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LogCoroutine coroutine = new LogCoroutine(this.level, this.tag, this.message, this.messageProvider, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LogCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.level;
        String str = this.tag;
        String message = this.message;
        Function0 function0 = this.messageProvider;
        try {
            Object detailResult;
            try {
                // A throwing provider becomes a Result failure, so the line is still logged with
                // an empty detail.
                detailResult = (String) function0.invoke();
            } catch (Throwable invokeError) {
                detailResult = kotlin.ResultKt.createFailure(invokeError);
            }
            String detail = (String) (detailResult instanceof kotlin.Result.Failure ? null : detailResult);
            if (detail == null) {
                detail = "";
            }
            // Example: level 3, tag "Ads", message "load" and detail "ok" give Log.d("ikLogsAds",
            // "load: ok").
            if (i != 3) {
                if (i == 6) {
                    Integer.valueOf(Log.e("ikLogs" + str, message + ": " + detail));
                }
            } else {
                Integer.valueOf(Log.d("ikLogs" + str, message + ": " + detail));
            }
        } catch (Throwable th) {
            // The outer catch keeps a failing Log call or string build from failing the coroutine,
            // which returns Unit either way.
            kotlin.ResultKt.createFailure(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
