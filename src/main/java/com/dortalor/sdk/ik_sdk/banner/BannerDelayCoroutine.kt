/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.dortalor.sdk.ik_sdk.banner

import kotlinx.coroutines.delay

internal suspend fun bannerDelayCoroutine() {
    delay(1_000L)
}
