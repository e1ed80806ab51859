package com.dortalor.sdk.ik_sdk.startup;

/**
 * Coroutine body with no suspension point that runs the startup logging once and completes with
 * ce.b0_2.a.
 */
public final class PostInitJob extends je.i implements qe.d_2 {
    public PostInitJob(he.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new PostInitJob(completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((PostInitJob) create((bf.d0_2) a, (he.d_2) b)).
                invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in result before any work, so the logging never runs after an
        // error.
        a.a_2.w(result);
        SdkInit.logStartup();
        return ce.b0_2.a;
    }
}
