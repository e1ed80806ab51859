/*
 * Continuation for a suspended InlineBannerSizeProvider.getAdSize call; when it resumes, it
 * re-enters getAdSize with this object in place of the context and ad unit arguments.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import android.content.Context;

public final class ContextAdUnitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final InlineBannerSizeProvider loader;
    public int label;
    public Object result;

    public ContextAdUnitContinuation(InlineBannerSizeProvider inlineBannerSizeProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = inlineBannerSizeProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resume, so getAdSize can tell this object apart from a
        // caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.loader.getAdSize((Context) null, (String) null, (kotlin.coroutines.jvm.internal.ContinuationImpl) this);
    }
}
