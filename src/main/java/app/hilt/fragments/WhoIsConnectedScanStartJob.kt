/*
 * Runs the network scanner's startScan on the IO dispatcher, reading myNetworkScanner once on the
 * calling thread before switching.
 */
package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WhoIsConnectedFragment
import app.device.startScan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WhoIsConnectedFragment.runWhoIsConnectedScanStart() {
    val scanner = myNetworkScanner
    withContext(Dispatchers.IO) {
        scanner.startScan()
    }
}
