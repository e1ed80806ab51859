package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

/**
 * Sends onAdClick to the main listener first, then to the premium listener; either may be null and
 * is then skipped.
 */
public final class NotifyAllClickJob extends je.i implements qe.d_2 {
    public final AdController controller;

    public NotifyAllClickJob(AdController controller, he.d_2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new NotifyAllClickJob(controller, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyAllClickJob) create((bf.d0_2) a, (he.d_2) b)).
                invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(result);
        AdClickListener listener = this.controller.listener;
        if (listener != null) {
            listener.onAdClick();
        }
        AdClickListener premiumListener = this.controller.premiumListener;
        if (premiumListener != null) {
            premiumListener.onAdClick();
        }
        return ce.b0_2.a;
    }
}
