/*
 * Cancels NativeBridge's coroutine context, ignoring any failure, then after suspending for 30
 * seconds sets NativeBridge.connected to false.
 */
package com.dortalor.sdk.ik_sdk.init

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedFlagResetTask(private val scope: CoroutineScope) {
    suspend fun run() {
        kotlin.runCatching {
            NativeBridge.coroutineContext.cancel()
        }
        // Clear the connected flag after 30 seconds
        delay(30_000L)
        NativeBridge.connected = false
    }
}
