/*
 * Suspends the caller for one second (1000 ms) without blocking its thread.
 */
package com.dortalor.sdk.ik_sdk.loader2

internal class DelayOneSecond {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(1000)
    }
}
