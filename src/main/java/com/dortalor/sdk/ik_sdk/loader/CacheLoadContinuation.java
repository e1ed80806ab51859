/*
 * Resume frame for AdCacheManager.removeAd: the cache, loaded ad and mutex are kept here while the
 * removal waits. Each resume records the result, flags re-entry and calls removeAd again with this
 * frame.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLoadContinuation extends ContinuationImpl {
    public AdCacheManager cache;
    public IKSdkBaseLoadedAd loadedAd;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object resultValue;
    public int resumeFlags;
    public final AdCacheManager owner;

    public CacheLoadContinuation(AdCacheManager adCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.removeAd(null, this);
    }
}
