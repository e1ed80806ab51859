/*
 * Holds the FairBid app key and two started flags as process-wide state. All three setters only
 * store the key, and nothing in this object sets initialized or initializing.
 */
package com.dortalor.sdk.ik_sdk.ads2

import java.util.concurrent.atomic.AtomicBoolean

/**
 * FairBid's state inside the SDK: whether it has started, and the app key the configs give it.
 * FairBid starts from an activity; until it reports started, the FairBid loaders wait and retry,
 * then fail with NETWORK_NOT_INITIALIZED.
 */
object AdFairBidUtils {
    @Volatile
    var initialized = false
    val initializing = AtomicBoolean(false)
    var appKey: String? = null
        private set

    /** The FairBid SDK is part of this build. */
    fun isAvailable(): Boolean = true

    fun initialize(appKey: String) {
        this.appKey = appKey
    }

    fun setup(appKey: String) = initialize(appKey)
    fun initAppKey(appKey: String) = initialize(appKey)

    /**
     * Returns the current flag at once without suspending, so false means FairBid has not been
     * marked started yet.
     */
    suspend fun awaitInitialization(): Boolean = initialized
}
