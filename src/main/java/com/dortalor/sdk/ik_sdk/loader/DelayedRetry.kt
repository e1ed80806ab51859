/*
 * Waits 30 seconds, then calls update(false) on the repository.
 */
package com.dortalor.sdk.ik_sdk.loader

import kotlinx.coroutines.delay

class DelayedRetry(
    private val owner: AdRepository
) {
    suspend fun run() {
        delay(30000L)
        owner.update(false)
    }
}
