/*
 * Starts three start-up jobs, AdjustInitTask, AdIdCoroutine and AdjustIdFetcher, all on the IO
 * dispatcher inside the scope this body was invoked with, each built with the same context. The
 * three calls are made back to back, and the body itself awaits none of them. Its result is
 * whatever SessionUtils.launchScopedOn returns for the last job.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class SdkInitLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create or invoke; invokeSuspend casts it to CoroutineScope, so it must be set
     * before the body runs.
     */
    public Object scope;
    public final Context appContext;

    public SdkInitLauncher(Context context, Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Context context = this.appContext;
        // Each task gets a null completion because the launcher, not this body, drives it; the
        // call order fixes only the order in which they are handed over.
        SessionUtils.launchScopedOn(coroutineScope, dispatcher, new AdjustInitTask(context, null));
        SessionUtils.launchScopedOn(coroutineScope, dispatcher, new AdIdCoroutine(context, null));
        return SessionUtils.launchScopedOn(coroutineScope, dispatcher, new AdjustIdFetcher(context, null));
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Stores the scope on the new instance, which invokeSuspend needs as the parent for the
        // three launches.
        SdkInitLauncher sdkInitLauncher = new SdkInitLauncher(this.appContext, continuation);
        sdkInitLauncher.scope = obj;
        return sdkInitLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SdkInitLauncher sdkInitLauncher = new SdkInitLauncher(this.appContext, continuation);
        sdkInitLauncher.scope = coroutineScope;
        return sdkInitLauncher.invokeSuspend(Unit.INSTANCE);
    }
}
