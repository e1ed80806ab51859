package app.model

import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import app.device.LocalIpLookup
import java.net.InetAddress

/** The Wi-Fi and connectivity managers, with the Wi-Fi's own address and (cached) network name. */
class WirelessHelper(val connectivityManager: ConnectivityManager, val wifiManager: WifiManager) {
    /**
     * Read once here; currentSsid returns this value until refresh().
     */
    private var ssid: String? = readSsid()

    /** The Wi-Fi's IPv4 address, or null when it has none. */
    fun localAddress(): InetAddress? =
        LocalIpLookup(wifiManager).lookup().takeIf { it.isNotEmpty() }?.let { InetAddress.getByName(it) }

    /** The connected network's name without quotes as of the last [refresh], or null. */
    fun currentSsid(): String? = ssid

    fun refresh() {
        ssid = readSsid()
    }

    @Suppress("DEPRECATION")
    private fun readSsid(): String? {
        val info = wifiManager.connectionInfo ?: return null
        // Only a finished association counts; while still connecting there is no name.
        if (info.supplicantState != SupplicantState.COMPLETED) return null
        // The system quotes UTF-8 names and reports UNKNOWN_SSID when the name can't be read; that
        // value becomes null.
        return info.ssid?.removePrefix("\"")?.removeSuffix("\"")?.takeIf { it != WifiManager.UNKNOWN_SSID }
    }
}
