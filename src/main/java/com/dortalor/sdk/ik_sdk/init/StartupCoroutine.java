/*
 * Startup coroutine that fans out SDK initialization in the scope it is invoked with. It hands
 * SdkConfigInitializer, NativeLibInitializer, MobileAdsInitializer, ApplovinInitTask and
 * AdjustInitTask2 to SessionUtils.launchScopedOn on the IO dispatcher, then LifecycleRegistrar on
 * the main dispatcher, and returns the result of that last launch.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.content.Context;

public final class StartupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;

    public StartupCoroutine(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StartupCoroutine coroutine = new StartupCoroutine(this.context, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        StartupCoroutine coroutine = new StartupCoroutine(this.context, (kotlin.coroutines.Continuation) continuation);
        coroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Each task is handed to launchScopedOn in this order; whether they overlap depends on
        // that helper and the IO thread pool.
        SessionUtils.launchScopedOn(coroutineScope, dispatcher, new SdkConfigInitializer(this.context, null));
        SessionUtils.launchScopedOn(coroutineScope, dispatcher, new NativeLibInitializer(null));
        SessionUtils.launchScopedOn(coroutineScope, dispatcher, new MobileAdsInitializer(this.context, null));
        SessionUtils.launchScopedOn(coroutineScope, dispatcher, new ApplovinInitTask(this.context, null));
        SessionUtils.launchScopedOn(coroutineScope, dispatcher, new AdjustInitTask2(this.context, null));
        // The lifecycle task goes to the main dispatcher because LifecycleRegistrar registers
        // lifecycle observers; its launch result is what this coroutine returns.
        return SessionUtils.launchScopedOn(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), new LifecycleRegistrar(this.context, null));
    }
}
