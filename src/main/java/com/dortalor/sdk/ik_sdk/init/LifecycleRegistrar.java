/*
 * Coroutine body that hooks the SDK into app lifecycle events. It adds an AppLifecycleObserver,
 * holding a new AppStateHolder, to the process lifecycle registry, and registers an
 * ActivityLifecycleDispatcher for activity callbacks when the application context is an
 * Application. StartupCoroutine launches it on the main dispatcher.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dortalor.sdk.ik_sdk.lifecycle.AppLifecycleObserver;

public final class LifecycleRegistrar extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public LifecycleRegistrar(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LifecycleRegistrar(this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((LifecycleRegistrar) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ProcessLifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.i;
        LifecycleRegistry registry = ProcessLifecycleOwner.i.f;
        AppForegroundManager appForegroundManager = AppForegroundManager.INSTANCE;
        AppStateHolder appStateHolder = new AppStateHolder();
        // Observer registration with androidx lifecycle is main-thread only, matching the main
        // dispatcher StartupCoroutine uses for this task.
        registry.a(new AppLifecycleObserver(appStateHolder));
        Context applicationContext = this.context.getApplicationContext();
        // getApplicationContext is typed as Context, so the cast is checked and activity callbacks
        // are skipped when it is not an Application.
        Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher());
        }
        return kotlin.Unit.INSTANCE;
    }
}
