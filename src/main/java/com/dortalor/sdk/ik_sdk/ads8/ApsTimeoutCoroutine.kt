package com.dortalor.sdk.ik_sdk.ads8

import kotlinx.coroutines.delay

/**
 * Clears the timeout flag after 30 seconds.
 */
internal suspend fun ApsLoaderKtx.awaitApsTimeout() {
    // The flag stays set for 30 seconds, blocking anything that checks it until then.
    delay(30000L)
    timeoutRunning.set(false)
}
