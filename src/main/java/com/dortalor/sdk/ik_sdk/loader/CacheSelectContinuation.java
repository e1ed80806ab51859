/*
 * Resume frame for the static AdCacheManager.selectAds, keeping the ad list and mutex across
 * suspension. Each resume records the result, flags re-entry and calls selectAds with the owner
 * and this frame.
 */
package com.dortalor.sdk.ik_sdk.loader;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheSelectContinuation extends ContinuationImpl {
    public List adList;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object resultValue;
    public int resumeFlags;
    public final AdCacheManager owner;

    public CacheSelectContinuation(AdCacheManager adCacheManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return AdCacheManager.selectAds(this.owner, null, null, this);
    }
}
