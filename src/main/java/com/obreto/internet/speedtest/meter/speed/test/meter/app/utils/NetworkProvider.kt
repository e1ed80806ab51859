/*
 * Works out the current connection's type, provider name and local IPv4 address and returns them
 * as a Triple in that order, with "--", "-" and "---" for unknown values. Below Android M only the
 * address is read, through getIpAddress. From M on, the active network's capabilities decide the
 * type, and the Wi-Fi SSID or the carrier name supplies the provider. Exceptions are caught, so
 * callers get placeholders instead of a throw.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import app.model.WirelessHelper
import java.math.BigInteger
import java.net.InetAddress
import java.net.UnknownHostException
import javax.inject.Inject

class NetworkProvider @Inject constructor(
    val connectivityManager: ConnectivityManager,
    val wifiManager: WifiManager,
    val telephonyManager: TelephonyManager,
    val wireless: WirelessHelper
) {


    fun getIpAddress(wifiInfo: WifiInfo): String? {
        return try {
            var ipAddress: InetAddress? = null
            // WifiInfo.ipAddress keeps the first octet in its lowest byte, but toByteArray lists
            // the highest byte first, so the bytes are swapped end for end. For example,
            // 0x0501A8C0 gives [05, 01, A8, C0], which reverses to [C0, A8, 01, 05], or
            // 192.168.1.5.
            val bytes = BigInteger.valueOf(wifiInfo.ipAddress.toLong()).toByteArray()
            val middle = bytes.size / 2
            for (i in 0 until middle) {
                val temp = bytes[i]
                bytes[i] = bytes[bytes.size - i - 1]
                bytes[bytes.size - i - 1] = temp
            }

            // An address of 0 yields a single byte, which getByAddress rejects, so the method
            // returns null.
            try {
                ipAddress = InetAddress.getByAddress(bytes)

            } catch (e: UnknownHostException) {
                e.printStackTrace()
            }

            ipAddress?.hostAddress
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun networkProvider(): Triple<String, String, String> {
        var provider = "-"
        var type = "--"
        var localIpAddrs = "---"
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                val isConnect = activeNetworkInfo != null && activeNetworkInfo.isConnected &&
                        activeNetworkInfo.isAvailable

                val manager: WifiManager = wireless.wifiManager
                val wifiInfo = manager.connectionInfo
                val ipAddress = getIpAddress(wifiInfo)
                if (null == ipAddress)
                    return Triple("--", "-", "---")
                localIpAddrs = ipAddress

            } else {
                val activeNetwork = connectivityManager.activeNetwork ?: return Triple(
                    type,
                    provider,
                    localIpAddrs
                )
                val build =
                    connectivityManager.getNetworkCapabilities(activeNetwork) ?: return Triple(
                        type,
                        provider,
                        localIpAddrs
                    )
                val wifiManager = wifiManager
                val wifiInfo = wifiManager.connectionInfo
                // Only the first matching transport counts, checked in the order Wi-Fi, cellular,
                // Ethernet; any other transport leaves type as "--".
                if (build.hasTransport(TRANSPORT_WIFI)) {
                    type = "Wifi"
                    val ssid = wifiInfo.ssid
                    // When the SSID is hidden the platform returns this placeholder string, and
                    // provider stays "-".
                    if (ssid != "<unknown ssid>") provider = ssid
                } else if (build.hasTransport(TRANSPORT_CELLULAR)) {
                    type = "Mobile"
                    provider = telephonyManager.networkOperatorName
                } else if (build.hasTransport(TRANSPORT_ETHERNET)) {
                    type = "Net"
                }
                try {
                    val ipAddress = wifiInfo.ipAddress
                    // The address comes from the Wi-Fi info whatever the transport; 0 keeps "---".
                    // Bytes are read lowest first, so 0x0501A8C0 formats as 192.168.1.5.
                    if (ipAddress != 0) {
                        localIpAddrs = String.format(
                            "%d.%d.%d.%d",
                            ipAddress and 0xff,
                            ipAddress shr 8 and 0xff,
                            ipAddress shr 16 and 0xff,
                            ipAddress shr 24 and 0xff

                        )
                    }
                } catch (ignored: Exception) {

                }

            }
        } catch (error: Exception) {
            // Returns whatever fields were filled before the exception.
            return Triple(type, provider, localIpAddrs)
        }
        return Triple(type, provider, localIpAddrs)
    }
}
