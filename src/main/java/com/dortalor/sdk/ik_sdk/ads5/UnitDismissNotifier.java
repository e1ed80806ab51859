package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.sdk.ik_sdk.splash.ShowAdCallback;

/**
 * Coroutine body reporting onAdsDismiss to an optional ShowAdCallback.
 */
public final class UnitDismissNotifier extends je.i implements qe.d_2 {
    public final ShowAdCallback listener;

    public UnitDismissNotifier(ShowAdCallback callback, he.d_2 $completion) {
        super(2, $completion);
        this.listener = callback;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 continuation) {
        return new UnitDismissNotifier(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bf.d0_2 scope = (bf.d0_2) obj;
        he.d_2 continuation = (he.d_2) obj2;
        // Fresh instance per invocation.
        return ((UnitDismissNotifier) create(obj, continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value first.
        a.a_2.w(obj);
        ShowAdCallback callback = listener;
        // A null callback simply drops the dismiss event.
        if (callback != null) {
            callback.onAdsDismiss();
        }
        return ce.b0_2.a;
    }
}
