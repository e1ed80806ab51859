/*
 * Coroutine body that asks the Adjust SDK for the Google advertising ID and hands the answer to a
 * DataUsageClickListener built from the context and the value 3. create copies the context into a
 * fresh instance, invoke builds one and runs it at once, and invokeSuspend makes the single
 * request and finishes with Unit.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;

import callbacks.DataUsageClickListener;

public final class AdIdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public AdIdCoroutine(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    /**
     * Sets the given string as the Firebase Analytics user ID for the app behind this context.
     */
    public static final void setUserId2(Context context, String str) {
        FirebaseAnalytics.getInstance(context).setUserId(str);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AdIdCoroutine(this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((AdIdCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the lookup only runs on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        // The ID is delivered through the listener, so the coroutine finishes without waiting for
        // it.
        Adjust.getGoogleAdId(this.context, new DataUsageClickListener(this.context, 3));
        return kotlin.Unit.INSTANCE;
    }
}
