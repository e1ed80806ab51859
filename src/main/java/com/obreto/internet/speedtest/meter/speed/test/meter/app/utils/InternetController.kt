package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Answers whether the device is online and whether that link is Wi-Fi, from the active network's
 * capabilities.
 */
@Singleton
class InternetController @Inject constructor(private val connectivityManager: ConnectivityManager) {

    /**
     * This is null when there is no active network or its capabilities are unknown, and both
     * checks then answer false.
     */
    private fun capabilities(): NetworkCapabilities? =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

    /**
     * NET_CAPABILITY_INTERNET means the network claims internet access, not that the access was
     * validated.
     */
    fun isInternetConnected(): Boolean =
        capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun isWifiConnected(): Boolean =
        capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /** The active link is Wi-Fi (read as a property by the VPN service). */
    val isWifiActive: Boolean
        get() = isWifiConnected()
}
