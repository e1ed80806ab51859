package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Passes a show error, given at construction, on to the holder's click listener.
 */
public final class ForwardShowFailCoroutine extends je.i implements qe.d_2 {
    public final AdHolder owner;
    public final IKAdError error;

    public ForwardShowFailCoroutine(AdHolder adHolder, IKAdError iKAdError, he.d_2 continuation) {
        super(2, continuation);
        this.owner = adHolder;
        this.error = iKAdError;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        // The same error object is carried into every new instance.
        return new ForwardShowFailCoroutine(this.owner, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ForwardShowFailCoroutine) create(obj, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        // Read when the block runs; if no listener is set by then the error is dropped.
        AdClickListener adClickListener = this.owner.clickListener;
        if (adClickListener != null) {
            adClickListener.onAdShowFail(this.error);
        }
        return ce.b0_2.a;
    }
}
