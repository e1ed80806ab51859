package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

/**
 * Reports onAdShowed to the premium listener only; a null listener makes the job a no-op.
 */
public final class NotifyShownJob extends je.i implements qe.d_2 {
    public final AdController controller;

    public NotifyShownJob(AdController controller, he.d_2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new NotifyShownJob(controller, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyShownJob) create((bf.d0_2) a, (he.d_2) b)).
                invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(result);
        AdClickListener premiumListener = this.controller.premiumListener;
        if (premiumListener != null) {
            premiumListener.onAdShowed();
        }
        return ce.b0_2.a;
    }
}
