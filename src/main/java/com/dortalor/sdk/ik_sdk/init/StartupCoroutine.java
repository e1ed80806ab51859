package com.dortalor.sdk.ik_sdk.init;

import android.content.Context;

/**
 * Coroutine that starts the SDK's init tasks in parallel within the caller's scope.
 */
public final class StartupCoroutine extends je.i implements qe.d_2 {
    public Object scope;
    public final Context context;

    public StartupCoroutine(Context context, he.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        StartupCoroutine coroutine = new StartupCoroutine(this.context, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        StartupCoroutine coroutine = new StartupCoroutine(this.context, (he.d_2) continuation);
        coroutine.scope = (bf.d0_2) obj;
        return coroutine.invokeSuspend(ce.b0_2.a);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        // The scope comes from create or invoke; without it the child launches would have no
        // parent.
        bf.d0_2 coroutineScope = (bf.d0_2) this.scope;
        if_.d_2 dispatcher = bf.o0_2.c;
        // These tasks share one dispatcher and run independently, so no order between them is
        // guaranteed.
        SessionUtils.launchScopedOn(coroutineScope, dispatcher, new SdkConfigInitializer(this.context, null));
        SessionUtils.launchScopedOn(coroutineScope, dispatcher, new NativeLibInitializer(null));
        SessionUtils.launchScopedOn(coroutineScope, dispatcher, new MobileAdsInitializer(this.context, null));
        SessionUtils.launchScopedOn(coroutineScope, dispatcher, new ApplovinInitTask(this.context, null));
        SessionUtils.launchScopedOn(coroutineScope, dispatcher, new AdjustInitTask2(this.context, null));
        // Lifecycle registration goes on a different dispatcher, since lifecycle registries expect
        // the main thread.
        return SessionUtils.launchScopedOn(coroutineScope, gf.n_2.a, new LifecycleRegistrar(this.context, null));
    }
}
