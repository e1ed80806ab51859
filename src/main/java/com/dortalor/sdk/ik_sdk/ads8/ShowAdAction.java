/*
 * Coroutine body that shows a cached ad. It pulls the loaded ad out of the adapter's ad object and
 * hands it to the CachedAdLoader's showAd with the placement and listener. If there is no usable
 * ad, it reports NOT_VALID_ADS_TO_SHOW to the listener instead.
 */
package com.dortalor.sdk.ik_sdk.ads8;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3;

public final class ShowAdAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final v6.a_2 adapter;
    public final AdEventListener3 callback;
    public final String placement;
    public final CachedAdLoader presenter;

    public ShowAdAction(CachedAdLoader cachedAdLoader, v6.a_2 adAdapter, AdEventListener3 adEventListener3, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.presenter = cachedAdLoader;
        this.adapter = adAdapter;
        this.callback = adEventListener3;
        this.placement = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowAdAction(this.presenter, this.adapter, this.callback, this.placement, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ShowAdAction) create(coroutineScope, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.presenter.log("showAd pre show");
        Object adObject = this.adapter.getAdObject();
        NativeMaxAdResult loadedAd = null;
        // Any object that is not an IKSdkBaseLoadedAd is treated the same as having no ad.
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = adObject instanceof IKSdkBaseLoadedAd ? (IKSdkBaseLoadedAd) adObject : null;
        if (iKSdkBaseLoadedAd != null) {
            // The inner ad is expected to be a NativeMaxAdResult; any other type makes this cast
            // throw.
            loadedAd = (NativeMaxAdResult) iKSdkBaseLoadedAd.getLoadedAd();
        }
        // Reached when the adapter holds no base loaded ad or its inner ad is null. The error goes
        // to the listener with an empty string and the presenter's context, and nothing is shown.
        if (loadedAd == null) {
            this.presenter.log("showAd pre not valid Ad,loadS 1");
            this.callback.onAdError(new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", this.presenter.context);
            return kotlin.Unit.INSTANCE;
        }
        // The whole base loaded ad is passed on, not just the inner result checked above.
        this.presenter.showAd(iKSdkBaseLoadedAd, "", this.placement, this.callback);
        return kotlin.Unit.INSTANCE;
    }
}
