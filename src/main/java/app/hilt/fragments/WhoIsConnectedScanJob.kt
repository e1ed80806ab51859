package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WhoIsConnectedFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished device update when newer scan results arrive; this suspends
 * until the caller's scope ends.
 */
suspend fun WhoIsConnectedFragment.runWhoIsConnectedScan() {
    myNetworkScanner.scanResults.collectLatest { devices ->
        // Replaces the whole list and then does a full refresh; map order decides the row order.
        connectedAdapter.items = devices.values.toList()
        connectedAdapter.notifyDataSetChanged()
        // The count is joined directly to the text, e.g. "3" followed by the resource text.
        binding.devicesCountText.text = devices.size.toString() + getString(R.string.devices_connected)
    }
}
