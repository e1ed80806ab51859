/*
 * Writes the Wi-Fi state the screen tests read into Robolectric's shadows. setUp fills the
 * WifiManager's scan list, connection info and DHCP info, grants both location permissions, and
 * returns the manager. ipInt turns dotted addresses into the int form that DhcpInfo fields hold.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi

import android.Manifest
import android.app.Application
import android.net.DhcpInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

/** The test phone's Wi-Fi: three networks on channels 6, 1 and 36, connected to "Home" at 127.0.0.2, gateway 127.0.0.1. */
object WifiDevice {
    fun ipInt(ip: String): Int = InetAddress.getByName(ip).address.foldRight(0) { b, acc -> (acc shl 8) or (b.toInt() and 0xff) }

    fun setUp(app: Application): WifiManager {
        val wm = app.getSystemService(WifiManager::class.java)!!
        shadowOf(wm).setScanResults(listOf(
            ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:01", "[WPA2-PSK-CCMP][ESS]", -45, 2437),
            ShadowScanResult.newInstance("Cafe", "aa:bb:cc:00:00:02", "[ESS]", -70, 2412),
            ShadowScanResult.newInstance("Office5", "aa:bb:cc:00:00:03", "[WPA3-SAE-CCMP][ESS]", -80, 5180),
        ))
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).apply {
            setSSID("Home"); setBSSID("aa:bb:cc:00:00:01"); setRssi(-45); setFrequency(2437)
            setInetAddress(InetAddress.getByName("127.0.0.2")); setSupplicantState(SupplicantState.COMPLETED)
        }
        shadowOf(wm).setConnectionInfo(info)
        shadowOf(wm).setDhcpInfo(DhcpInfo().apply {
            ipAddress = ipInt("127.0.0.2"); gateway = ipInt("127.0.0.1"); netmask = ipInt("255.255.255.0")
        })
        // Callers that need location denied must deny it after this call, because this call always
        // grants it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return wm
    }
}
