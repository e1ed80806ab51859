package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.InternetCheckMainFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

/**
 * Chooses Wi-Fi or general internet monitoring once; when the fragment has no context, nothing is
 * observed and this returns immediately.
 */
suspend fun InternetCheckMainFragment.observeConnectivity(isForWifiCheck: Ref.BooleanRef) {
    val flow = with(KtUtils) {
        if (isForWifiCheck.element) context?.observeMyWifi() else context?.observeInternet()
    }
    flow?.collectLatest { isConnected -> onConnectivityChanged(isConnected) }
}
