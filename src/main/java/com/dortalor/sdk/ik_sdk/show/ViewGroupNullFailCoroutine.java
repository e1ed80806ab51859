package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

/**
 * Reports a null target view group, tagged "1", to the holder's click listener.
 */
public final class ViewGroupNullFailCoroutine extends je.i implements qe.d_2 {
    public final AdHolder owner;

    public ViewGroupNullFailCoroutine(AdHolder adHolder, he.d_2 continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        return new ViewGroupNullFailCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ViewGroupNullFailCoroutine) create(obj, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        // Read when the block runs, so the latest listener is the one used.
        AdClickListener adClickListener = this.owner.clickListener;
        if (adClickListener != null) {
            // With no listener this failure is not reported anywhere else.
            adClickListener.onAdShowFail(new IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "1"));
        }
        return ce.b0_2.a;
    }
}
