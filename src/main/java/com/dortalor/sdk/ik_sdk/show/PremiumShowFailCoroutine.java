package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

/**
 * Reports a show failure with USER_PREMIUM to the holder's click listener.
 */
public final class PremiumShowFailCoroutine extends je.i implements qe.d_2 {
    public final AdHolder owner;

    public PremiumShowFailCoroutine(AdHolder adHolder, he.d_2 continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        return new PremiumShowFailCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PremiumShowFailCoroutine) create(obj, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        // The listener is read when the block runs, not when it is built, so a listener set or
        // cleared in between is what counts.
        AdClickListener adClickListener = this.owner.clickListener;
        if (adClickListener != null) {
            // With no listener the failure is dropped without any other signal.
            adClickListener.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return ce.b0_2.a;
    }
}
