package com.dortalor.sdk.ik_sdk.ads6

import kotlinx.coroutines.delay

/**
 * Suspends for one second before proceeding.
 */
class DelayCoroutine {

    /**
     * Suspends without blocking the thread, and is cancelled early if the calling coroutine is
     * cancelled.
     */
    suspend fun run() {
        delay(1000L)
    }
}
