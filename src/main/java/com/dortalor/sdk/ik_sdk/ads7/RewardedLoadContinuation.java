/*
 * Continuation for a suspended InlineBannerSizeProvider.resolveAdSizeByType call. It has slots
 * that keep the provider and the context across the suspension.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import android.content.Context;

public final class RewardedLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public InlineBannerSizeProvider adLoader;
    public Context context;
    public final InlineBannerSizeProvider loader;
    public int label;
    public Object result;

    public RewardedLoadContinuation(InlineBannerSizeProvider inlineBannerSizeProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = inlineBannerSizeProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume, so resolveAdSizeByType reads its saved
        // state from this object instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.loader.resolveAdSizeByType((String) null, (Context) null, (kotlin.coroutines.jvm.internal.ContinuationImpl) this);
    }
}
