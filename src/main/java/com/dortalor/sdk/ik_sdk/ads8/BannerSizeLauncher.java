/*
 * Coroutine body that takes a scope as its receiver and launches ResolveAdSizeCoroutine for the
 * captured AppLovin size as a child job of that scope. It returns the Job without waiting for it
 * to finish.
 */
package com.dortalor.sdk.ik_sdk.ads8;

import com.applovin.sdk.AppLovinSdkUtils;

public final class BannerSizeLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AppLovinSdkUtils.Size size;

    /**
     * Receiver set by create. It must be a CoroutineScope, or the cast in invokeSuspend throws
     * ClassCastException.
     */
    public Object scope;

    public BannerSizeLauncher(AppLovinSdkUtils.Size size, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.size = size;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BannerSizeLauncher c = new BannerSizeLauncher(size, continuation);
        c.scope = obj;
        return c;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke runs a fresh copy, so the scope field belongs to that single run.
        return ((BannerSizeLauncher) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // The empty context and DEFAULT start mean the child inherits the scope's context and is
        // scheduled at once.
        return kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResolveAdSizeCoroutine(size, null));
    }
}
