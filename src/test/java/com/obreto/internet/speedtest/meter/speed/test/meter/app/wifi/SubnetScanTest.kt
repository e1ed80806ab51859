/*
 * Checks a subnet scan against loopback hosts and the list adapter that shows its results. A
 * set-up helper gives a manager from which LocalIpLookup and WirelessHelper read the device's own
 * address and name. LookupState's startScan fills scanResults, which is retried up to three times
 * because a 500 ms probe can be missed. The found hosts are then sorted, bound into
 * ConnectedDeviceAdapter's first row, and that row is clicked.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi

import android.app.Application
import android.widget.FrameLayout
import adapters.ConnectedDeviceAdapter
import app.device.MyDevice
import app.device.LocalIpLookup
import app.device.LookupState
import app.device.startScan
import app.model.WirelessHelper
import android.net.ConnectivityManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubnetScanTest {
    @Test
    fun scanListsTheLoopbackHostsThatAnswer() {
        val wm = WifiDevice.setUp(RuntimeEnvironment.getApplication())
        assertEquals("127.0.0.2", LocalIpLookup(wm).lookup())
        val helper = WirelessHelper(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!, wm)
        assertEquals("Home" to "127.0.0.2", helper.currentSsid() to helper.localAddress()?.hostAddress)
        val state = LookupState(wm)
        // Each probe gives a host 500 ms, which a loaded machine may miss: a fresh scan is tried again.
        var hosts = emptyMap<String, MyDevice>()
        for (attempt in 1..3) {
            // withTimeout fails the test if a single scan runs past 60 s.
            runBlocking { withTimeout(60_000) { state.startScan() } }
            hosts = state.scanResults.value
            if ("127.0.0.1" in hosts && "127.0.0.254" in hosts) break
        }
        assertTrue(hosts.keys.all { it.startsWith("127.0.0.") })
        assertTrue("127.0.0.1" in hosts && "127.0.0.254" in hosts)
        assertFalse("127.0.0.2" in hosts) // the device itself
        assertEquals("localhost", hosts.getValue("127.0.0.1").hostname)
        // Once startScan has returned, the state no longer reports a scan in progress.
        assertFalse(state.isActive)
        assertFalse(LocalIpLookup(null).lookup().startsWith("127.")) // no Wi-Fi: the interfaces' first non-loopback IPv4, or ""

        val adapter = ConnectedDeviceAdapter(hosts.values.sortedBy { it.ipAddress!!.substringAfterLast('.').toInt() })
        var opened: MyDevice? = null
        adapter.onDeviceClick = { opened = it }
        val row = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(row, 0)
        // The row's hostMac view shows the hostname here, "localhost", not a MAC address.
        assertEquals("127.0.0.1" to "localhost", row.binding.hostIp.text.toString() to row.binding.hostMac.text.toString())
        row.binding.root.performClick()
        assertEquals("127.0.0.1", opened?.ipAddress)
    }
}
