/*
 * Collects the activity's internet-state flow while its lifecycle is at least STARTED, handing
 * each value to one ConnectivityStateCollector. The call suspends for as long as collection runs.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import androidx.lifecycle.flowWithLifecycle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import kotlinx.coroutines.flow.collectLatest

class InternetFlowCollector(private val activity: BaseActivity) {
    suspend fun collectInternet() {
        val internetFlow = KtUtils.observeInternet(activity)
        val lifecycleFlow = internetFlow.flowWithLifecycle(activity.lifecycle)
        val stateCollector = ConnectivityStateCollector(activity)
        // collectLatest cancels the handling of an older value when a newer one arrives.
        lifecycleFlow.collectLatest { isConnected -> stateCollector(isConnected) }
    }
}
