/*
 * Suspends the calling coroutine for 1000 ms without blocking its thread; cancelling the caller
 * ends the wait early.
 */
package com.dortalor.sdk.ik_sdk.collapse

import kotlinx.coroutines.delay

private suspend fun showDelay() {
    delay(1000)
}
