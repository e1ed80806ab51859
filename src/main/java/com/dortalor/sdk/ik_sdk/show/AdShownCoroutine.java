/*
 * Coroutine body that tells the owning controller's click listener the ad was shown, by calling
 * onAdShowed. The listener is read from the controller on each run, so it reflects the
 * controller's state when the run happens, not when the coroutine was built.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

public final class AdShownCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdController owner;

    public AdShownCoroutine(AdController adHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AdShownCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a new instance for the given continuation and runs it at once, resuming it with
        // Unit.
        return ((AdShownCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before any listener call is made.
        kotlin.ResultKt.throwOnFailure(obj);
        AdClickListener adClickListener = this.owner.adClickListener;
        // A null listener skips the notification, and Unit is returned either way.
        if (adClickListener != null) {
            adClickListener.onAdShowed();
        }
        return kotlin.Unit.INSTANCE;
    }
}
