package com.dortalor.sdk.ik_sdk.ads7;

/**
 * Suspension state for fetchWidgetAdSize; on a resumed call the null ad unit id is replaced by the
 * saved state.
 */
public final class AdUnitIdContinuation extends je.c_2 {
    public final InlineBannerSizeProvider loader;
    public int label;
    public Object result;

    public AdUnitIdContinuation(InlineBannerSizeProvider inlineBannerSizeProvider, je.c_2 continuation) {
        super(continuation);
        this.loader = inlineBannerSizeProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchWidgetAdSize((String) null, (je.c_2) this);
    }
}
