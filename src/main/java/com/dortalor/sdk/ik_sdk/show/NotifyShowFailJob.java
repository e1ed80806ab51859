package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Passes the stored error to the main listener only; the premium listener is not notified by this
 * job.
 */
public final class NotifyShowFailJob extends je.i implements qe.d_2 {
    public final AdController controller;
    public final IKAdError error;

    public NotifyShowFailJob(AdController controller, IKAdError error, he.d_2 completion) {
        super(2, completion);
        this.controller = controller;
        this.error = error;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new NotifyShowFailJob(controller, error, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyShowFailJob) create((bf.d0_2) a, (he.d_2) b)).
                invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(result);
        AdClickListener listener = this.controller.listener;
        if (listener != null) {
            listener.onAdShowFail(error);
        }
        return ce.b0_2.a;
    }
}
