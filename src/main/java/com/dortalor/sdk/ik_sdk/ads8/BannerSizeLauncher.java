package com.dortalor.sdk.ik_sdk.ads8;

import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Starts ResolveAdSizeCoroutine for the given size inside the received scope and returns its
 * deferred handle.
 */
public final class BannerSizeLauncher extends je.i
        implements qe.d_2 {

    public final AppLovinSdkUtils.Size size;

    public Object scope;

    public BannerSizeLauncher(AppLovinSdkUtils.Size size, he.d_2 continuation) {
        super(2, continuation);
        this.size = size;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        BannerSizeLauncher c = new BannerSizeLauncher(size, continuation);
        // The scope must be captured here because invokeSuspend reads it to start the child.
        c.scope = obj;
        return c;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BannerSizeLauncher) create(coroutineScope, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 suspend = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(result);
        bf.d0_2 coroutineScope = (bf.d0_2) scope;
        // The 3 flags that the default context and start are used, so the child starts at once and
        // is cancelled with the scope.
        return bf.g0_2.B(coroutineScope, null, null, new ResolveAdSizeCoroutine(size, null), 3);
    }
}
