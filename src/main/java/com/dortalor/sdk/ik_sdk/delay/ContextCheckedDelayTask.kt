/*
 * Suspended task that refreshes its DelayOwner after a two-second wait. It returns at once,
 * without refreshing, when the owner has no context at the start.
 */
package com.dortalor.sdk.ik_sdk.delay

import adview.DelayOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ContextCheckedDelayTask(
    private val owner: DelayOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.context == null) return
        delay(2000L)
        owner.refresh()
    }
}
