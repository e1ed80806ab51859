package com.dortalor.sdk.ik_sdk.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for clear, which keeps the cache and the mutex across suspension.
 */
public final class CacheClearContinuation extends ContinuationImpl {
    public AdCacheManager cache;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object resultValue;
    public int resumeFlags;
    public final AdCacheManager owner;

    public CacheClearContinuation(AdCacheManager adCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Marks a re-entry, so clear resumes from the state saved in this frame.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.clear(this);
    }
}
