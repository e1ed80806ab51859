/*
 * Passes a show failure to a splash ShowAdCallback from inside a coroutine. create copies the
 * callback and IKAdError into a new instance tied to a completion. invoke runs it at once and
 * returns Unit; the body never suspends.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.splash.ShowAdCallback;

public final class UnitShowFailNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IKAdError error;
    public final ShowAdCallback listener;

    public UnitShowFailNotifier(ShowAdCallback callback, IKAdError iKAdError, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.listener = callback;
        this.error = iKAdError;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new UnitShowFailNotifier(this.listener, this.error, continuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return ((UnitShowFailNotifier) create(value, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value throws here, before the error is passed on.
        kotlin.ResultKt.throwOnFailure(obj);
        ShowAdCallback callback = listener;
        // With a null callback the error is dropped silently.
        if (callback != null) {
            callback.onAdsShowFail(error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
