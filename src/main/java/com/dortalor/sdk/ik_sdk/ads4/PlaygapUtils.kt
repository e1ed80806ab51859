/*
 * Stores the Playgap app key and two flags as process-wide state. Every setter only stores the
 * key, and ready can change only inside this object, where nothing sets it.
 */
package com.dortalor.sdk.ik_sdk.ads4

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Playgap's state inside the SDK: the app key the configs give it, whether it is ready, whether its ad is on screen.
 * The Playgap SDK is not served here, so nothing starts it: ready stays false (its loaders wait the longer delay).
 */
object PlaygapUtils {
    /**
     * Volatile, so readers on other threads see the latest value.
     */
    @Volatile
    var ready = false
        private set

    /** True while a Playgap ad is on screen; ResetShowFlagCoroutine clears it after 30 s. */
    val isShowing = AtomicBoolean(false)

    var appKey: String? = null
        private set

    fun setAppKey(appKey: String) {
        this.appKey = appKey
    }

    fun initAppKey(appKey: String) = setAppKey(appKey)

    /** Keeps the key; the SDK it would start with it is not in this build. */
    fun initialize(appKey: String) = setAppKey(appKey)
}
