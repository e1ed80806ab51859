package com.dortalor.sdk.ik_sdk.show;

import app.ads.callbacks2.AdClickListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

/**
 * Reports that the target view group is not visible, tagged "4", to the holder's click listener.
 */
public final class ViewGroupHiddenFailCoroutine extends je.i implements qe.d_2 {
    public final AdHolder owner;

    public ViewGroupHiddenFailCoroutine(AdHolder adHolder, he.d_2 continuation) {
        super(2, continuation);
        this.owner = adHolder;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        return new ViewGroupHiddenFailCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ViewGroupHiddenFailCoroutine) create(obj, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(obj);
        // The listener is read when the block runs, so a change made after scheduling still
        // counts.
        AdClickListener adClickListener = this.owner.clickListener;
        if (adClickListener != null) {
            // With no listener the failure is not reported anywhere else.
            adClickListener.onAdShowFail(new IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "4"));
        }
        return ce.b0_2.a;
    }
}
