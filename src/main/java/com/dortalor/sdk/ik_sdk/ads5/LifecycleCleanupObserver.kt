package com.dortalor.sdk.ik_sdk.ads5

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A [DefaultLifecycleObserver] that, on destroy, unregisters itself from [lifecycle] and
 * releases the [ObserverHolder].
 */
internal class LifecycleCleanupObserver(
    private val disposer: ObserverHolder,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The observer removes itself before releasing the holder. runCatching keeps a failed
        // removal from skipping the release.
        runCatching { lifecycle.removeObserver(this) }
        disposer.release()
    }
}
