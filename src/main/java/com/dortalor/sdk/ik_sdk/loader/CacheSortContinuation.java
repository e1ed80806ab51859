/*
 * Resume frame for the static AdCacheManager.sortAds, keeping the ad list, callback and mutex
 * across suspension. Each resume records the result, flags re-entry and calls sortAds with the
 * owner and this frame.
 */
package com.dortalor.sdk.ik_sdk.loader;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheSortContinuation extends ContinuationImpl {
    public List adList;
    public kotlin.jvm.functions.Function1 callback;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object resultValue;
    public int resumeFlags;
    public final AdCacheManager owner;

    public CacheSortContinuation(AdCacheManager adCacheManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return AdCacheManager.sortAds(this.owner, null, null, null, this);
    }
}
