package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

/**
 * Tells the holder's listener that the ad was shown.
 */
public final class AdShownCoroutine extends je.i implements qe.d_2 {
    public final AdHolder owner;

    public AdShownCoroutine(AdHolder adHolder, he.d_2 continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        return new AdShownCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AdShownCoroutine) create(obj, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        // Read when the block runs; with a null listener the callback is lost.
        AdClickListener adClickListener = this.owner.clickListener;
        if (adClickListener != null) {
            adClickListener.onAdShowed();
        }
        return ce.b0_2.a;
    }
}
