package com.dortalor.sdk.ik_sdk.collapse

import kotlinx.coroutines.delay

/** Helper for 1-second waits inside inline-ad loading. */
internal class DelayedAction {
    /**
     * Suspends for 1000 ms; cancelling the calling job ends the wait early.
     */
    suspend fun run() {
        delay(1000L)
    }
}
