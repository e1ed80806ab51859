/*
 * Emits elapsed times 0, step, 2·step and so on while the StateFlow is true and the time stays
 * within limit; for example, limit 3000 and step 1000 emit 0, 1000, 2000 and 3000.
 */
package com.dortalor.sdk.ik_sdk.init

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class TickerFlow(
    private val flow: StateFlow<Boolean>,
    private val limit: Long,
    private val step: Long,
) {

    suspend fun collectTicks(collector: FlowCollector<Long>) {
        var time = 0L

        while (flow.value && time <= limit) {
            collector.emit(time)
            delay(step)
            time += step
        }
    }
}
