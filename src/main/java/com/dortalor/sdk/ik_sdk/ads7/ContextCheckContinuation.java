/*
 * Continuation for a suspended InlineBannerSizeProvider.resolveInlineSize call; when it resumes,
 * it re-enters that method with this object in place of the context argument.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import android.content.Context;

public final class ContextCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final InlineBannerSizeProvider loader;
    public int label;
    public Object result;

    public ContextCheckContinuation(InlineBannerSizeProvider inlineBannerSizeProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = inlineBannerSizeProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resume, so resolveInlineSize can tell this object apart
        // from a caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.loader.resolveInlineSize((Context) null, (kotlin.coroutines.jvm.internal.ContinuationImpl) this);
    }
}
