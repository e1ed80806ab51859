package com.dortalor.sdk.ik_sdk.ads8;

/**
 * Starts PreloadTask as a child of the received scope and returns its deferred handle without
 * awaiting it.
 */
public final class PreloadLauncher extends je.i
        implements qe.d_2 {

    public Object scope;

    public PreloadLauncher(he.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        PreloadLauncher c = new PreloadLauncher(continuation);
        c.scope = obj;
        return c;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PreloadLauncher) create(coroutineScope, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 suspend = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(result);
        // A cancelled scope also cancels the preload, because the task is started as its child.
        return bf.g0_2.B((bf.d0_2) scope, null, null,
                new PreloadTask(null), 3);
    }
}
