/*
 * Single-argument suspend block that runs SplashAdManager.runStep with a step name and an
 * IndexedLambda, then shows the splash on the given Activity through SplashAdManager.showSplash.
 * The AtomicBoolean is shared by reference, so every copy made by create sees the same flag.
 * invoke takes only a continuation, builds a copy and runs it with Unit.
 */
package com.dortalor.sdk.ik_sdk.splash;

import android.app.Activity;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import lambdas.IndexedLambda;

public final class SplashLaunchContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final Activity $activity;
    public final AtomicBoolean $launched;
    public final SplashAdCallback $this_launchSplash;

    /**
     * The AtomicBoolean must start false for showSplash to run even once; if it is already true,
     * every invoke skips the splash.
     */
    public SplashLaunchContinuation(AtomicBoolean atomicBoolean, Activity activity, SplashAdCallback splashAdCallback, Continuation continuation2) {
        super(1, continuation2);
        this.$launched = atomicBoolean;
        this.$activity = activity;
        this.$this_launchSplash = splashAdCallback;
    }

    /**
     * Static helper returning the constant string onFinish, independent of any instance.
     */
    public static final String finishMessage() {
        return "onFinish";
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> continuation2) {
        return new SplashLaunchContinuation(this.$launched, this.$activity, this.$this_launchSplash, continuation2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation2) {
        return ((SplashLaunchContinuation) create((Continuation<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // runStep is called on every invoke, before the flag check, so it is not limited to the
        // first caller.
        SplashAdManager.runStep("showSplashScreenAd", new IndexedLambda(28));
        // only the first caller to flip the flag shows the splash
        if (this.$launched.compareAndSet(false, true)) {
            SplashAdManager.showSplash(this.$activity, this.$this_launchSplash);
        }
        return Unit.INSTANCE;
    }
}
