package com.dortalor.sdk.ik_sdk.callbacks;

import app.ads.callbacks2.AdsRewardListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that forwards a dismiss event to an optional listener; it behaves the same as
 * DismissContinuation.
 */
public final class DismissNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsRewardListener callback;

    public DismissNotifier(AdsRewardListener adsRewardListener, Continuation continuation) {
        super(2, continuation);
        this.callback = adsRewardListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The new instance shares the captured listener.
        return new DismissNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope is cast but unused; the body starts with Unit.
        return ((DismissNotifier) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown, and then the dismiss is not reported.
        ResultKt.throwOnFailure(obj);
        AdsRewardListener adsRewardListener = this.callback;
        // A null listener skips the call quietly.
        if (adsRewardListener != null) {
            adsRewardListener.onAdsDismiss();
        }
        return Unit.INSTANCE;
    }
}
