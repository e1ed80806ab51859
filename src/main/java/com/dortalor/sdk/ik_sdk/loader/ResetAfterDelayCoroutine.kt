package com.dortalor.sdk.ik_sdk.loader

import kotlinx.coroutines.delay

/** Coroutine that clears the format managers' loading flag ([AdCacheClearer.setLoading]) after 30 seconds. */
class ResetAfterDelayCoroutine(
    private val controller: AdCacheClearer,
) {
    /**
     * Clears the loading flag after 30 seconds.
     */
    suspend fun run() {
        delay(30_000L)
        AdCacheClearer.setLoading(false)
    }
}
