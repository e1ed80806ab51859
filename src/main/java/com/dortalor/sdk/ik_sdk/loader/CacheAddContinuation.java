/*
 * Resume frame for AdCacheManager.addAd: the cache, loaded ad and mutex are kept here while the
 * add waits. Each resume records the result, flags re-entry and calls addAd again with this frame.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheAddContinuation extends ContinuationImpl {
    public AdCacheManager cache;
    public IKSdkBaseLoadedAd loadedAd;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object resultValue;
    public int resumeFlags;
    public final AdCacheManager owner;

    public CacheAddContinuation(AdCacheManager adCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.addAd(null, this);
    }
}
