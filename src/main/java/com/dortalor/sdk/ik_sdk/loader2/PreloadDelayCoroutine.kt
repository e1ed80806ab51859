/*
 * Suspends the caller for 1000 ms, and the scope argument is not used.
 */
package com.dortalor.sdk.ik_sdk.loader2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PreloadDelayCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000L)
    }
}
