/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import kotlinx.coroutines.delay

class DelayTask {
    suspend fun run() = delay(1000L)
}
