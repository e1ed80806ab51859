/*
 * Runnable that calls start(false) on the AdCacheManager it was built with, each time it runs.
 */
package com.dortalor.sdk.ik_sdk.loader;

public final class StartRunnable implements Runnable {
    public final AdCacheManager owner;

    public StartRunnable(AdCacheManager adCacheManager) {
        this.owner = adCacheManager;
    }

    @Override
    public final void run() {
        this.owner.start(false);
    }
}
