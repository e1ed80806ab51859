package com.dortalor.sdk.ik_sdk.show;

import android.view.ViewGroup;

/**
 * Empties the ad container without requesting a layout pass; a null container is skipped.
 */
public final class ClearAdContainerJob extends je.i implements qe.d_2 {
    public final AdController controller;

    public ClearAdContainerJob(AdController controller, he.d_2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new ClearAdContainerJob(controller, completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((ClearAdContainerJob) create((bf.d0_2) a, (he.d_2) b)).
                invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(result);
        ViewGroup adContainer = this.controller.adContainer;
        if (adContainer != null) {
            // removeAllViewsInLayout skips the immediate requestLayout that removeAllViews would
            // trigger.
            adContainer.removeAllViewsInLayout();
        }

        return ce.b0_2.a;
    }
}
