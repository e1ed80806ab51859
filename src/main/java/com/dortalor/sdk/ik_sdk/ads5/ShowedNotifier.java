/*
 * Tells an AdsShowListener that the ad was shown, from a coroutine body. create binds the same
 * listener to a new completion, and invoke runs that copy at once; the body never suspends and
 * returns Unit.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.AdsShowListener;

public final class ShowedNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdsShowListener listener;

    public ShowedNotifier(AdsShowListener adsShowListener, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.listener = adsShowListener;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowedNotifier(this.listener, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return ((ShowedNotifier) create(value, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before touching the listener.
        kotlin.ResultKt.throwOnFailure(obj);
        AdsShowListener adsShowListener = this.listener;
        // Skips the call when no listener was given.
        if (adsShowListener != null) {
            adsShowListener.onAdsShowed();
        }
        return kotlin.Unit.INSTANCE;
    }
}
