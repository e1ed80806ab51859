/*
 * Sends each elapsed value below the threshold to onTick. At or above it, onReady runs once and
 * the shared flow is set to false. With threshold 3000, ticks 1000 and 2000 go to onTick, and tick
 * 3000 runs onReady and clears the flow.
 */
package com.dortalor.sdk.ik_sdk.init

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class TimedEmitCollector(
    private val threshold: Long,
    private val onTick: suspend (Long) -> Unit,
    private val hasEmitted: Ref.BooleanRef,
    private val onReady: suspend () -> Unit,
    private val resultFlow: MutableStateFlow<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value must be a Number, or the cast throws.
        val elapsed = (value as Number).toLong()
        if (elapsed < threshold) {
            onTick(elapsed)
            return
        }
        if (!hasEmitted.element) {
            onReady()
            // The flag is set only after onReady returns, so if onReady throws, it can run again
            // on the next tick.
            hasEmitted.element = true
        }
        resultFlow.value = false
    }
}
