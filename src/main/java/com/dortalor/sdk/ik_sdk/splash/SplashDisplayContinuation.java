/*
 * Coroutine body that passes a captured Activity to AnalyticsSender.send and finishes with Unit.
 * create makes a fresh instance with the same Activity bound to the passed continuation, and
 * invoke runs that instance's invokeSuspend straight away, so each invoke sends once.
 */
package com.dortalor.sdk.ik_sdk.splash;

import android.app.Activity;
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsSender;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashDisplayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;

    public SplashDisplayContinuation(Activity activity, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SplashDisplayContinuation(this.$activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SplashDisplayContinuation) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The Activity is passed on without a null check, and each instance holds a strong
        // reference to it for as long as the instance lives.
        AnalyticsSender.send(this.$activity);
        return Unit.INSTANCE;
    }
}
