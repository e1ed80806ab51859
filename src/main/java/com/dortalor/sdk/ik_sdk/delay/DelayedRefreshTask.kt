/*
 * Suspended task that waits three seconds and then refreshes its DelayOwner. If the coroutine is
 * cancelled during the wait, the refresh is skipped.
 */
package com.dortalor.sdk.ik_sdk.delay

import adview.DelayOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedRefreshTask(
    private val owner: DelayOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        owner.refresh()
    }
}
