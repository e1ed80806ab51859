/*
 * Suspends the calling coroutine for 1000 milliseconds, then returns.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import kotlinx.coroutines.delay

private suspend inline fun pauseCoroutine() {
    delay(1000)
}
