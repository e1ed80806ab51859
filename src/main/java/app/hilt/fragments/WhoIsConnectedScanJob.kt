package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WhoIsConnectedFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished device update when newer scan results arrive; this suspends
 * until the caller's scope ends.
 */
suspend fun WhoIsConnectedFragment.runWhoIsConnectedScan() {
    myNetworkScanner.scanResults.collectLatest { updateConnectedDevices(it) }
}
