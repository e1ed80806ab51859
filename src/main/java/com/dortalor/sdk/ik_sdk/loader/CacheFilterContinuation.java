/*
 * Resume frame for AdCacheManager.filterAds, keeping the ad list and mutex across suspension. Each
 * resume records the result, flags re-entry and calls filterAds again with this frame.
 */
package com.dortalor.sdk.ik_sdk.loader;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheFilterContinuation extends ContinuationImpl {
    public List adList;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object resultValue;
    public int resumeFlags;
    public final AdCacheManager owner;

    public CacheFilterContinuation(AdCacheManager adCacheManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.filterAds(null, null, this);
    }
}
