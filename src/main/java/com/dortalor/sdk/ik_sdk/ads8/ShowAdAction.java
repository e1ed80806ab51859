package com.dortalor.sdk.ik_sdk.ads8;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener3;

/**
 * Checks that the adapter holds a usable loaded ad before the presenter shows it under the given
 * placement.
 */
public final class ShowAdAction extends je.i implements qe.d_2 {
    public final v6.a_2 adapter;
    public final AdEventListener3 callback;
    public final String placement;
    public final CachedAdLoader presenter;

    public ShowAdAction(CachedAdLoader cachedAdLoader, v6.a_2 adAdapter, AdEventListener3 adEventListener3, String str, he.d_2 continuation) {
        super(2, continuation);
        this.presenter = cachedAdLoader;
        this.adapter = adAdapter;
        this.callback = adEventListener3;
        this.placement = str;
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new ShowAdAction(this.presenter, this.adapter, this.callback, this.placement, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ShowAdAction) create(coroutineScope, (he.d_2) continuation2)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 coroutineSuspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(result);
        this.presenter.log("showAd pre show");
        Object adObject = this.adapter.getAdObject();
        NativeMaxAdResult loadedAd = null;
        // Anything that is not an IKSdkBaseLoadedAd, including null, counts as having no ad.
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = adObject instanceof IKSdkBaseLoadedAd ? (IKSdkBaseLoadedAd) adObject : null;
        if (iKSdkBaseLoadedAd != null) {
            // This cast throws if the wrapped ad is not a NativeMaxAdResult; a null inner ad
            // becomes the error path below.
            loadedAd = (NativeMaxAdResult) iKSdkBaseLoadedAd.getLoadedAd();
        }
        // Reports NOT_VALID_ADS_TO_SHOW to the listener instead of showing, and the show is not
        // attempted.
        if (loadedAd == null) {
            this.presenter.log("showAd pre not valid Ad,loadS 1");
            this.callback.onAdError(new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", this.presenter.context);
            return ce.b0_2.a;
        }
        this.presenter.showAd(iKSdkBaseLoadedAd, "", this.placement, this.callback);
        return ce.b0_2.a;
    }
}
