package com.dortalor.sdk.ik_sdk.show;

import com.dortalor.sdk.ik_sdk.init.AppForegroundManager;

/**
 * Two-argument suspend block that resumes with the most recently tracked activity, which may be
 * null.
 */
public final class BackgroundCoroutine extends je.i implements qe.d_2 {
    public BackgroundCoroutine(he.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        return new BackgroundCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BackgroundCoroutine) create(obj, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before doing any work.
        a.a_2.w(obj);
        return AppForegroundManager.getLatestActivity();
    }
}
