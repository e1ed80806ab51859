package com.dortalor.sdk.ik_sdk.init;

import android.content.Context;

/**
 * Coroutine that sends the install-age event and then the general event.
 */
public final class TrackingCoroutine extends je.i implements qe.d_2 {
    public Object scope;
    public final Context context;

    public TrackingCoroutine(Context context, he.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        TrackingCoroutine coroutine = new TrackingCoroutine(this.context, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        TrackingCoroutine coroutine = new TrackingCoroutine(this.context, (he.d_2) continuation);
        coroutine.scope = (bf.d0_2) obj;
        return coroutine.invokeSuspend(ce.b0_2.a);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        bf.d0_2 coroutineScope = (bf.d0_2) this.scope;
        Context context = this.context;
        try {
            long installDays = AdPreloadChecker.getInstallDays(context);
            // Day zero sends no day event; day 3 sends "ikn_sdk_tp_3".
            if (installDays > 0) {
                AdPreloadChecker.trackEvent("ikn_sdk_tp_" + installDays);
            }
        } catch (Throwable th) {
            a.a_2.j(th);
        }
        // Runs in its own try so a failing day event still lets the general event go out.
        try {
            AdPreloadChecker.trackEvent("ikn_sdk_tp");
        } catch (Throwable th2) {
            a.a_2.j(th2);
        }
        return ce.b0_2.a;
    }
}
