/*
 * Collects every history emission from the view model's loadAll flow into onSpeedHistoryLoaded,
 * suspending until the flow ends or the caller is cancelled.
 */
package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedHistoryFrag
import kotlinx.coroutines.flow.collectLatest
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.SpeedHistoryBinding

suspend fun SpeedHistoryFrag.runSpeedHistoryLoad(binding: SpeedHistoryBinding) {
    speedTestViewModel.loadAll().collectLatest { onSpeedHistoryLoaded(binding, it) }
}
