package com.dortalor.sdk.ik_sdk.init;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;

import callbacks.DataUsageClickListener;

/**
 * Coroutine that asks Adjust for the Google ad ID and passes the result to a listener.
 */
public final class AdIdCoroutine extends je.i implements qe.d_2 {
    public final Context context;

    public AdIdCoroutine(Context context, he.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    /**
     * Sets the Firebase Analytics user ID for the given context.
     */
    public static final void setUserId2(Context context, String str) {
        FirebaseAnalytics.getInstance(context).setUserId(str);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        return new AdIdCoroutine(this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((AdIdCoroutine) create((bf.d0_2) obj, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        // The ID arrives asynchronously, so this coroutine ends before the listener runs.
        Adjust.getGoogleAdId(this.context, new DataUsageClickListener(this.context, 3));
        return ce.b0_2.a;
    }
}
