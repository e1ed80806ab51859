/*
 * Runs the Wi-Fi scan path under Robolectric and checks each layer that uses one scan: the
 * WiFiData delivered to listeners, ChannelRating over the 2.4 GHz band, the channel and time graph
 * adapters, and a WifiListAdapter row. WifiDevice.setUp and AppServices.initialize must come
 * first, because the scanner and permission service are read from AppServices. Listeners are added
 * before resume or update so they receive the results.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import adapters.WifiListAdapter
import app.elvelia.ChannelGraphAdapter
import app.wifi.WifiSignalAdapter
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import localesettings.AppServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wifi.WifiUpdateListener
import wifimodel.ChannelRating
import wifimodel.SecurityType
import wifimodel.WiFiBand
import wifimodel.WiFiData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScannerLayerTest {
    @Test
    fun scanResultsBecomeListItemsAndChannelRatings() {
        val app = RuntimeEnvironment.getApplication()
        WifiDevice.setUp(app)
        AppServices.initialize(app)
        assertTrue(AppServices.permissionService.isPermissionGranted())
        val seen = ArrayList<WiFiData>()
        AppServices.scanner().listeners.add(WifiUpdateListener { seen += it })
        AppServices.scanner().resume()
        // idle runs the main looper's queued work so the results can reach seen; if none arrive,
        // last() throws NoSuchElementException.
        shadowOf(Looper.getMainLooper()).idle()

        val data = seen.last()
        assertEquals(listOf("Home", "Cafe", "Office5"), data.items.map { it.identifier.ssid })
        val home = data.connected
        assertEquals("Home" to 6, home.identifier.ssid to home.signal.channel)
        assertEquals(setOf(SecurityType.WPA2), home.security.securityTypes())
        assertEquals(36 to WiFiBand.GHZ5, data.items[2].signal.channel to data.items[2].signal.band)

        val ratings = ChannelRating.rate(data, WiFiBand.GHZ2)
        assertEquals(1, ratings.first { it.channel == 6 }.networks)
        assertEquals(2, ratings.first { it.channel == 3 }.networks)
        assertEquals(listOf(10, 11, 12, 13), ChannelRating.best(ratings).map { it.channel })
        val channelGraphs = ChannelGraphAdapter(app) {}
        val timeGraphs = WifiSignalAdapter(app) {}
        AppServices.scanner().listeners += listOf(channelGraphs, timeGraphs)
        // Two more updates give the graphs further samples; the time graph's first series is then
        // expected to reach x = 2.
        AppServices.scanner().update()
        AppServices.scanner().update()
        assertEquals(listOf(2, 1), channelGraphs.graphViews().map { it.series.size })
        assertEquals(listOf(2, 1), timeGraphs.graphViews().map { it.series.size })
        assertEquals(2, timeGraphs.graphViews()[0].series[0].highestValueX.toInt())
        // Stops the scanner so nothing more is sent to the graph adapters while the list part
        // runs.
        AppServices.scanner().stop()

        // createUnsafe builds a registry without main-thread checks; it is handed over without
        // being moved through any lifecycle state.
        val adapter = WifiListAdapter(app, MyPref(app), LifecycleRegistry.createUnsafe(ProcessLifecycleOwner.get()))
        adapter.submitList(data.items)
        val row = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("Home (aa:bb:cc:00:00:01)", row.binding.tvSsid.text.toString())
        // 2437 MHz is the centre of 2.4 GHz channel 6 (2407 + 5 x 6); startsWith leaves the rest
        // of the details line unchecked.
        assertTrue(row.binding.tvDetails.text.startsWith("CH 6 · 2437MHz"))
    }
}
