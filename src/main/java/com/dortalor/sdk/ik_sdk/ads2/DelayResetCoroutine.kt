package com.dortalor.sdk.ik_sdk.ads2

import kotlinx.coroutines.delay

/** Sau 30s đặt cờ initializing về false. */
internal class DelayResetCoroutine {
    /**
     * Clears the initializing flag after 30 s so a later attempt can start initialization again.
     */
    suspend fun run() {
        delay(30000L)
        AdFairBidUtils.initializing.set(false)
    }
}
