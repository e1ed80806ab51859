/*
 * Coroutine body that forwards an ad click from the owning controller to the controller's click
 * listener. Each run reads the listener field at the moment it runs, so a listener set or cleared
 * after the coroutine was built still takes effect.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

public final class AdClickCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController owner;

    public AdClickCoroutine(AdController adHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AdClickCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once, resuming it
        // with Unit.
        return ((AdClickCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so the listener is reached only on a
        // normal resume.
        kotlin.ResultKt.throwOnFailure(obj);
        AdClickListener adClickListener = this.owner.adClickListener;
        // With no listener set, the click is dropped and the run still ends with Unit.
        if (adClickListener != null) {
            adClickListener.onAdClick();
        }
        return kotlin.Unit.INSTANCE;
    }
}
