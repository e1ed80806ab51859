package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi

import android.app.Application
import app.device.LocalIpLookup
import app.device.LookupState
import app.device.startScan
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
        val state = LookupState(wm)
        runBlocking { withTimeout(60_000) { state.startScan() } }

        val hosts = state.scanResults.value
        assertTrue(hosts.keys.all { it.startsWith("127.0.0.") })
        assertTrue("127.0.0.1" in hosts && "127.0.0.254" in hosts)
        assertFalse("127.0.0.2" in hosts) // the device itself
        assertEquals("localhost", hosts.getValue("127.0.0.1").hostname)
        assertFalse(state.isActive)
        assertEquals("", LocalIpLookup(null).lookup())
    }
}
