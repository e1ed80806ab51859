package com.dortalor.sdk.ik_sdk.loader

import kotlinx.coroutines.delay

/** Coroutine that calls [AdRepository.isLoading] with false after 30 seconds. */
class ResetAfterDelayCoroutine(
    private val controller: AdRepository,
) {
    /**
     * Clears the loading flag after 30 seconds.
     */
    suspend fun run() {
        delay(30_000L)
        controller.isLoading(false)
    }
}
