package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

/**
 * Same effect as NotifyPremiumFailJob: premium listener only, fixed USER_PREMIUM error, skipped
 * when the listener is null.
 */
public final class NotifyPremiumShowFailJob extends je.i implements qe.d_2 {
    public final AdController controller;

    public NotifyPremiumShowFailJob(AdController controller, he.d_2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new NotifyPremiumShowFailJob(controller, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((NotifyPremiumShowFailJob) create((bf.d0_2) a, (he.d_2) b)).
                invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(result);
        AdClickListener premiumListener = this.controller.premiumListener;
        if (premiumListener != null) {
            premiumListener.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return ce.b0_2.a;
    }
}
