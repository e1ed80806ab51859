package com.dortalor.sdk.ik_sdk.init;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dortalor.sdk.ik_sdk.lifecycle.AppLifecycleObserver;

/**
 * Coroutine that hooks process-wide lifecycle events and per-activity callbacks once.
 */
public final class LifecycleRegistrar extends je.i implements qe.d_2 {
    public final Context context;

    public LifecycleRegistrar(Context context, he.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        return new LifecycleRegistrar(this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((LifecycleRegistrar) create((bf.d0_2) obj, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        // Reading the process owner first ensures it is initialized before its registry is used.
        ProcessLifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.i;
        LifecycleRegistry registry = ProcessLifecycleOwner.i.f;
        AppForegroundManager appForegroundManager = AppForegroundManager.INSTANCE;
        AppStateHolder appStateHolder = new AppStateHolder();
        // Each run adds another observer, so running this twice would deliver lifecycle events
        // twice.
        registry.a(new AppLifecycleObserver(appStateHolder));
        Context applicationContext = this.context.getApplicationContext();
        // A context whose application context is not an Application gets no activity callbacks,
        // only the process observer.
        Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher());
        }
        return ce.b0_2.a;
    }
}
