package com.dortalor.sdk.ik_sdk.loader;

/**
 * Suspended state of AdCacheManager.getLoadedAds, carrying its locals and resume point between
 * suspensions.
 */
public final class FlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdCacheManager savedManager;
    public Object result;
    public int label;
    public final AdCacheManager owner;

    public FlagContinuation(AdCacheManager adCacheManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getLoadedAds reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLoadedAds(false, 0, this);
    }
}
