/*
 * Continuation for a suspended InlineBannerSizeProvider.resolveDefaultSize call; when it resumes,
 * it re-enters that method with this object in place of the context argument.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import android.content.Context;

public final class CoreLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final InlineBannerSizeProvider loader;

    public CoreLoadContinuation(InlineBannerSizeProvider inlineBannerSizeProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = inlineBannerSizeProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resume, so resolveDefaultSize can tell this object apart
        // from a caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.loader.resolveDefaultSize((Context) null, (kotlin.coroutines.jvm.internal.ContinuationImpl) this);
    }
}
