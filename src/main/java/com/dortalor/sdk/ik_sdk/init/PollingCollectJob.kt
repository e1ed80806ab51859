/*
 * Builds a TickerFlow from the active flag, start and period, and collects it with a
 * TimedEmitCollector. startMillis serves as both the ticker start and the collector's threshold.
 */
package com.dortalor.sdk.ik_sdk.init

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun PollingCollectJob(
    startMillis: Long,
    periodMillis: Long,
    isActive: MutableStateFlow<Boolean>,
    onTick: suspend (Long) -> Unit,
    hasEmitted: Ref.BooleanRef,
    onReady: suspend () -> Unit
) {
    val ticker = TickerFlow(isActive, startMillis, periodMillis)
    ticker.collectTicks(
        TimedEmitCollector(startMillis, onTick, hasEmitted, onReady, isActive)
    )
}
