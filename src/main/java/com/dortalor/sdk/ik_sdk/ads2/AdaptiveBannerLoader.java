package com.dortalor.sdk.ik_sdk.ads2;

import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.ads.banner.BannerView;

/**
 * Coroutine body that starts an adaptive FairBid banner load on the given BannerView.
 */
public final class AdaptiveBannerLoader extends je.i implements qe.d_2 {
    public final BannerView $bannerView;

    public AdaptiveBannerLoader(final BannerView $bannerView, final he.d_2 continuation2) {
        this.$bannerView = $bannerView;
        super(2, continuation2);
    }

    @Override
    public final he.d_2 create(final Object o, final he.d_2 continuation2) {
        return new AdaptiveBannerLoader(this.$bannerView, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final bf.d0_2 coroutineScope = (bf.d0_2) o;
        return ((AdaptiveBannerLoader)this.create(coroutineScope, (he.d_2) o1)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final ie.a_2 coroutine_SUSPENDED = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(o);
        // The body has no suspension point. It returns the unit value right after load is called,
        // without waiting for the ad.
        this.$bannerView.load(new BannerOptions().setAdaptive(true));
        return ce.b0_2.a;
    }
}
