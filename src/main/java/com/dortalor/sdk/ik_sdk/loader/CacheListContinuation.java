/*
 * Resume frame for AdCacheManager.removeAds, keeping the ad list, callback and mutex across
 * suspension. Each resume records the result, flags re-entry and calls removeAds again with this
 * frame.
 */
package com.dortalor.sdk.ik_sdk.loader;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheListContinuation extends ContinuationImpl {
    public List adList;
    public kotlin.jvm.functions.Function1 callback;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object resultValue;
    public int resumeFlags;
    public final AdCacheManager owner;

    public CacheListContinuation(AdCacheManager adCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.removeAds(null, null, null, this);
    }
}
