/*
 * Suspended task that waits 500 ms and then refreshes its DelayOwner. Like the other delay tasks,
 * a cancelled wait skips the refresh.
 */
package com.dortalor.sdk.ik_sdk.delay

import adview.DelayOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShortDelayTask(
    private val owner: DelayOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        owner.refresh()
    }
}
