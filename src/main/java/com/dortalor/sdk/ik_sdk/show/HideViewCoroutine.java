package com.dortalor.sdk.ik_sdk.show;

import android.view.View;

/**
 * Hides the holder's view; meant to run where view access is allowed.
 */
public final class HideViewCoroutine extends je.i implements qe.d_2 {
    public final AdHolder owner;

    public HideViewCoroutine(AdHolder adHolder, he.d_2 continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        return new HideViewCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HideViewCoroutine) create(obj, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        View view = this.owner.view;
        if (view != null) {
            // 8 is View.GONE, so the view also stops taking layout space; a null view leaves
            // nothing to do.
            view.setVisibility(8);
        }
        return ce.b0_2.a;
    }
}
