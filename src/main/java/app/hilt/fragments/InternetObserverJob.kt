/*
 * Collects a connectivity flow from KtUtils, chosen by isForWifiCheck, and hands each value to
 * onConnectivityChanged; the call suspends while the flow keeps emitting.
 */
package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.InternetCheckMainFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import kotlinx.coroutines.flow.collectLatest

suspend fun InternetCheckMainFragment.observeConnectivity(isForWifiCheck: Boolean) {
    // Returns without collecting if the fragment has no context.
    val context = context ?: return
    val flow = if (isForWifiCheck) KtUtils.observeMyWifi(context) else KtUtils.observeInternet(context)
    flow.collectLatest { isConnected -> onConnectivityChanged(isConnected) }
}
