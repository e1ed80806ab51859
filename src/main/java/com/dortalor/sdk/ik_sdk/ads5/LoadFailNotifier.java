/*
 * Delivers onAdLoadFail with a fixed IKAdError to a KeyedLoadListener from a coroutine. create
 * copies the listener and error into a new instance tied to the given completion. invoke builds
 * that copy and runs its body right away, returning Unit.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class LoadFailNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IKAdError error;
    public final KeyedLoadListener listener;

    public LoadFailNotifier(KeyedLoadListener adsLoadListener, IKAdError iKAdError, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.listener = adsLoadListener;
        this.error = iKAdError;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LoadFailNotifier(this.listener, this.error, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return ((LoadFailNotifier) create(value, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure in the resume value is rethrown, so the listener is not told of the error.
        kotlin.ResultKt.throwOnFailure(obj);
        // No null check here, so the listener must be non-null, unlike the show notifiers that
        // skip a null listener.
        this.listener.onAdLoadFail(this.error);
        return kotlin.Unit.INSTANCE;
    }
}
