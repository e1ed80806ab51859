package com.dortalor.sdk.ik_sdk.ads5

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import app.ads.callbacks2.AdLoadFailListener
import app.ads.callbacks2.AdsShowListener
import app.ads.callbacks2.TimedAdCallback

/**
 * The app's interstitial handle: the listeners of its load and show calls under their keys, the
 * lifecycle it is tied to (released when that is destroyed), and the H5 view it may show.
 */
class ObserverHolder {
    @JvmField
    var lifecycleScope: LifecycleCoroutineScope? = null
    @JvmField
    var h5View: View? = null
    var isReady = false
    val loadListeners = HashMap<String, AdLoadFailListener>()
    val showListeners = HashMap<String, AdsShowListener>()
    var displayCallback: TimedAdCallback? = null

    /**
     * Calling this again adds a second cleanup observer and points lifecycleScope at the newer
     * lifecycle.
     */
    fun observe(lifecycle: Lifecycle) {
        lifecycleScope = lifecycle.coroutineScope
        lifecycle.addObserver(LifecycleCleanupObserver(this, lifecycle))
    }

    /**
     * Drops the listeners, view and scope so nothing outlives the screen; isReady is left as it
     * was.
     */
    fun release() {
        loadListeners.clear()
        showListeners.clear()
        displayCallback = null
        h5View = null
        lifecycleScope = null
    }
}
