/*
 * Reports a show failure to an AdsShowListener inside a coroutine. create captures the listener
 * and the IKAdError into a new instance for a completion, and invoke runs that instance at once
 * and returns Unit. A null listener makes the call a no-op, while a failed resume value still
 * throws first.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.ads.callbacks2.AdsShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ShowFailNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IKAdError error;
    public final AdsShowListener listener;

    public ShowFailNotifier(AdsShowListener adsShowListener, IKAdError iKAdError, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.listener = adsShowListener;
        this.error = iKAdError;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowFailNotifier(this.listener, this.error, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return ((ShowFailNotifier) create(value, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The rethrow happens before the null test, so a failure propagates even when there is no
        // listener.
        kotlin.ResultKt.throwOnFailure(obj);
        AdsShowListener adsShowListener = this.listener;
        if (adsShowListener != null) {
            // The error object given at construction is passed on unchanged.
            adsShowListener.onAdsShowFail(this.error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
