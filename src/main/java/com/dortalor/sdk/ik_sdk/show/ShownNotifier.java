/*
 * Coroutine body that reports a shown ad by calling onAdShowed on the AdController's
 * adClickListener, skipping the call when no listener is set.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ShownNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdController adHolder;

    public ShownNotifier(AdController adHolder, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShownNotifier(this.adHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke ignores its first argument and runs a fresh instance on the given continuation
        // straight away, returning Unit.
        return new ShownNotifier(this.adHolder, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown, so the listener is called only on a normal start.
        ResultKt.throwOnFailure(obj);
        AdClickListener adClickListener = this.adHolder.adClickListener;
        if (adClickListener != null) {
            adClickListener.onAdShowed();
        }
        return Unit.INSTANCE;
    }
}
