/*
 * Lifecycle observer that detaches itself from its lifecycle once the owner is destroyed.
 */
package com.dortalor.sdk.ik_sdk.splash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ads.SplashAd

internal class LifecycleObserverRelease(
    private val source: SplashAd,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Any exception from removal is caught, so it does not propagate out of onDestroy.
        runCatching {
            lifecycle.removeObserver(this)
        }
    }
}
