package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Gives the stored error to the premium listener only; nothing happens when it is null.
 */
public final class NotifyFailedJob extends je.i implements qe.d_2 {
    public final AdController controller;
    public final IKAdError error;

    public NotifyFailedJob(AdController controller, IKAdError error, he.d_2 completion) {
        super(2, completion);
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new NotifyFailedJob(controller, error, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyFailedJob) create((bf.d0_2) a, (he.d_2) b)).
                invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(result);
        AdClickListener premiumListener = this.controller.premiumListener;
        if (premiumListener != null) {
            premiumListener.onAdShowFail(this.error);
        }
        return ce.b0_2.a;
    }
}
