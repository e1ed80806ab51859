/*
 * Suspends the caller for one second, and the scope argument is not used.
 */
package com.dortalor.sdk.ik_sdk.loader2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000)
    }
}
