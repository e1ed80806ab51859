/*
 * Runnable that, when run, calls stop(false) on the AdCacheManager passed to its constructor.
 */
package com.dortalor.sdk.ik_sdk.loader;

public final class StopRunnable implements Runnable {
    public final AdCacheManager owner;

    public StopRunnable(AdCacheManager adCacheManager) {
        this.owner = adCacheManager;
    }

    @Override
    public final void run() {
        this.owner.stop(false);
    }
}
