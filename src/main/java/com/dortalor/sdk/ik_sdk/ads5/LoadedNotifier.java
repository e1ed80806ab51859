package com.dortalor.sdk.ik_sdk.ads5;

/**
 * Coroutine body reporting onAdLoaded.
 */
public final class LoadedNotifier extends je.i implements qe.d_2 {
    public final KeyedLoadListener listener;

    public LoadedNotifier(KeyedLoadListener adsLoadListener, he.d_2 $completion) {
        super(2, $completion);
        this.listener = adsLoadListener;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new LoadedNotifier(this.listener, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        bf.d0_2 scope = (bf.d0_2) value;
        he.d_2 continuation = (he.d_2) obj;
        // Builds a new instance per call.
        return ((LoadedNotifier) create(value, continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure.
        a.a_2.w(obj);
        // Listener is called without a null check, so it must be non-null.
        this.listener.onAdLoaded();
        return ce.b0_2.a;
    }
}
