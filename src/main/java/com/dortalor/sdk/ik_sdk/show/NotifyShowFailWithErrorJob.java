package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Passes the stored error to the premium listener only, leaving the main listener untouched.
 */
public final class NotifyShowFailWithErrorJob extends je.i implements qe.d_2 {
    public final AdController controller;
    public final IKAdError error;

    public NotifyShowFailWithErrorJob(final AdController controller, final IKAdError error, he.d_2 completion) {
        super(2, completion);
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new NotifyShowFailWithErrorJob(controller, error, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyShowFailWithErrorJob) create((bf.d0_2) a, (he.d_2) b)).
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
