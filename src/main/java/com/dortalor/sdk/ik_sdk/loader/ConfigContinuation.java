/*
 * Holds one bf.q_2 value and the step number for the static AdCacheManager.loadCache while it is
 * suspended.
 */
package com.dortalor.sdk.ik_sdk.loader;

public final class ConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public bf.q_2 L$0;
    public Object result;
    public int label;
    public final AdCacheManager cache;

    public ConfigContinuation(AdCacheManager adCacheManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.cache = adCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // loadCache is static, so the cache instance given at construction is passed in
        // explicitly.
        return AdCacheManager.loadCache(this.cache, null, null, null, 0, this);
    }
}
