/*
 * After waiting PurchaseState.clearDelayMillis, runs the action stored in the shared holder, if
 * there is one, and then empties the holder. runCatching swallows any throwable, including
 * cancellation during the delay.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import purchase.PurchaseState

class ClearAfterDelay(
    private val holder: Ref.ObjectRef<Function0<Unit>?>,
) {
    suspend fun clear() {
        runCatching {
            delay(PurchaseState.clearDelayMillis)
            // If another callback has already set the holder to null, nothing runs here.
            holder.element?.invoke()
            holder.element = null
        }
    }
}
