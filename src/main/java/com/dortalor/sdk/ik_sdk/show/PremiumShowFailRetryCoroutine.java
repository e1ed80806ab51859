package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

/**
 * Reports USER_PREMIUM as a show failure to the holder's click listener, the same as
 * PremiumShowFailCoroutine.
 */
public final class PremiumShowFailRetryCoroutine extends je.i implements qe.d_2 {
    public final AdHolder owner;

    public PremiumShowFailRetryCoroutine(AdHolder adHolder, he.d_2 continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        return new PremiumShowFailRetryCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PremiumShowFailRetryCoroutine) create(obj, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        // Read when the block runs, so a listener replaced after scheduling gets the callback.
        AdClickListener adClickListener = this.owner.clickListener;
        if (adClickListener != null) {
            // Without a listener nothing else reports the failure.
            adClickListener.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return ce.b0_2.a;
    }
}
