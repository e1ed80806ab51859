/*
 * Coroutine body that logs like LogCoroutine but with a formatted suffix: it fetches a detail
 * string from messageProvider, passes module, category and that detail to AdLogger.formatMessage,
 * and writes "prefix: message formatted" under tag "ikLogs" plus tag. Level 3 logs at debug, 6 at
 * error, any other level nothing. Failures in the provider or the logging are absorbed and the
 * coroutine returns Unit.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class PrefixedLogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final String module;
    public final String category;
    public final int level;
    public final String tag;
    public final String prefix;
    public final String message;
    public final Function0 messageProvider;

    /**
     * Arguments map in order to module, category, level, tag, prefix, message and provider.
     */
    public PrefixedLogCoroutine(String str, String str2, int i, String str3, String str4, String str5, Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.module = str;
        this.category = str2;
        this.level = i;
        this.tag = str3;
        this.prefix = str4;
        this.message = str5;
        this.messageProvider = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PrefixedLogCoroutine coroutine = new PrefixedLogCoroutine(this.module, this.category, this.level, this.tag, this.prefix, this.message, this.messageProvider, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((PrefixedLogCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        String str = this.module;
        String str2 = this.category;
        int i = this.level;
        String str3 = this.tag;
        String str4 = this.prefix;
        String str5 = this.message;
        Function0 function0 = this.messageProvider;
        try {
            bf.s_2 logContext = AdLogger.logContext;
            Object obj2;
            try {
                obj2 = (String) function0.invoke();
            } catch (Throwable invokeError) {
                // A provider that throws yields an empty detail instead of aborting the log line.
                obj2 = kotlin.ResultKt.createFailure(invokeError);
            }
            String str6 = (String) (obj2 instanceof kotlin.Result.Failure ? null : obj2);
            if (str6 == null) {
                str6 = "";
            }
            // The raw detail only reaches the log through formatMessage, together with module and
            // category.
            String formatMessage = AdLogger.formatMessage(str, str2, str6);
            // Example: prefix "Inter", message "show", formatted text "x" and level 6 write Log.e
            // with text "Inter: show x".
            if (i != 3) {
                if (i == 6) {
                    Integer.valueOf(Log.e("ikLogs" + str3, str4 + ": " + str5 + " " + formatMessage));
                }
            } else {
                Integer.valueOf(Log.d("ikLogs" + str3, str4 + ": " + str5 + " " + formatMessage));
            }
        } catch (Throwable th) {
            // Anything thrown by formatMessage or Log is caught here, so the coroutine still
            // returns Unit.
            kotlin.ResultKt.createFailure(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
