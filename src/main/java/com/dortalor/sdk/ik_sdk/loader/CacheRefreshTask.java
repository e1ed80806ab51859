/*
 * Wraps a call to refreshCache(false) on the given cache as a Runnable, so the refresh can be
 * handed to anything that runs Runnables.
 */
package com.dortalor.sdk.ik_sdk.loader;

public final class CacheRefreshTask implements Runnable {
    public final AdCacheManager cache;

    public CacheRefreshTask(AdCacheManager adCacheManager) {
        this.cache = adCacheManager;
    }

    @Override
    public final void run() {
        this.cache.refreshCache(false);
    }
}
