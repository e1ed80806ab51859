/*
 * Coroutine body that tells the AdController's premiumListener the show failed, passing a new
 * IKAdError built from IKSdkErrorCode.USER_PREMIUM. With no premiumListener it does nothing.
 */
package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class PremiumShowFailNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdController adHolder;

    public PremiumShowFailNotifier(AdController adHolder, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumShowFailNotifier(this.adHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke creates a fresh instance on the given continuation and runs it immediately
        // with Unit.
        return new PremiumShowFailNotifier(this.adHolder, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the listener is called.
        ResultKt.throwOnFailure(obj);
        // This reads premiumListener, not adClickListener, so it reaches a different listener from
        // the other notifiers even though both have the AdClickListener type.
        AdClickListener adClickListener = this.adHolder.premiumListener;
        if (adClickListener != null) {
            adClickListener.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return Unit.INSTANCE;
    }
}
