package com.dortalor.sdk.ik_sdk.ads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// Signals at most once every 30 seconds while the network is available.
internal fun networkChangeTask(
    state: Boolean,
    lastShownTime: Ref.LongRef,
    events: Channel<Boolean>
): suspend CoroutineScope.() -> Unit = {
    val now = System.currentTimeMillis()
    if (state) {
        // Gate of 30,000 ms: with the last signal at 10,000, a change at 35,000 is dropped and one
        // at 40,000 is sent.
        if (now - lastShownTime.element >= 30_000L) {
            lastShownTime.element = now
            // The time is recorded before sending, so a suspended send still blocks further
            // signals inside the window.
            events.send(true)
        }
    }
}
