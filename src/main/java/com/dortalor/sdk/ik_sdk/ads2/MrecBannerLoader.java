/*
 * Coroutine body that starts loading a FairBid BannerView at the fixed MREC size. invoke creates a
 * fresh instance for the continuation and runs invokeSuspend, which issues the load request and
 * returns Unit immediately without suspending.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.ads.banner.BannerSize;
import com.fyber.fairbid.ads.banner.BannerView;

public final class MrecBannerLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BannerView bannerView;

    public MrecBannerLoader(final BannerView bannerView, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bannerView = bannerView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new MrecBannerLoader(this.bannerView, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
        return ((MrecBannerLoader)this.create(coroutineScope, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failure handed in as the resume value is rethrown before any load is requested.
        kotlin.ResultKt.throwOnFailure(o);
        // BannerSize.MREC fixes the medium-rectangle format instead of letting the banner adapt to
        // the available width.
        this.bannerView.load(new BannerOptions().withSize(BannerSize.MREC));
        return kotlin.Unit.INSTANCE;
    }
}
