/*
 * Continuation for a suspended InlineBannerSizeProvider.fetchWidgetAdSize call; when it resumes,
 * it re-enters that method with this object.
 */
package com.dortalor.sdk.ik_sdk.ads7;

public final class AdUnitIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final InlineBannerSizeProvider loader;
    public int label;
    public Object result;

    public AdUnitIdContinuation(InlineBannerSizeProvider inlineBannerSizeProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = inlineBannerSizeProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume, so fetchWidgetAdSize reuses this object's
        // saved state rather than its null argument.
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchWidgetAdSize((String) null, (kotlin.coroutines.jvm.internal.ContinuationImpl) this);
    }
}
