package com.dortalor.sdk.ik_sdk.init;

/**
 * Coroutine that reports network availability, starting a refresh when it is currently off.
 */
public final class FlagCheckCoroutine extends je.i implements qe.d_2 {
    public Object scope;

    public FlagCheckCoroutine(he.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        FlagCheckCoroutine coroutine = new FlagCheckCoroutine(continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        FlagCheckCoroutine coroutine = new FlagCheckCoroutine((he.d_2) continuation);
        coroutine.scope = (bf.d0_2) obj;
        return coroutine.invokeSuspend(ce.b0_2.a);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        bf.d0_2 coroutineScope = (bf.d0_2) this.scope;
        // Fast path: skip the refresh when the network is already known to be up.
        if (AppForegroundManager.isNetworkAvailable) {
            return Boolean.TRUE;
        }
        // The refresh is launched, not awaited, so the value below may still be the old one.
        bf.g0_2.B(coroutineScope, null, null, new NetworkTypeUpdater(null), 3);
        return Boolean.valueOf(AppForegroundManager.isNetworkAvailable);
    }
}
