package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;

/**
 * Passes an ad click on to the holder's listener, if one is set.
 */
public final class AdClickCoroutine extends je.i implements qe.d_2 {
    public final AdHolder owner;

    public AdClickCoroutine(AdHolder adHolder, he.d_2 continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        return new AdClickCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AdClickCoroutine) create(obj, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        // Read when the block runs, not when it was created; with a null listener the click is
        // lost.
        AdClickListener adClickListener = this.owner.clickListener;
        if (adClickListener != null) {
            adClickListener.onAdClick();
        }
        return ce.b0_2.a;
    }
}
