/*
 * Opens each Wi-Fi screen under Robolectric on the phone that WifiDevice sets up, then checks what
 * the screen shows, draws and starts. open sets the device state before launch (location
 * permission, GPS, Wi-Fi or cellular transport, an optional second band) and starts
 * FragReplaceActivity with a key. Tests then click views and move time forward with waitFor, which
 * drives the main looper. next follows a started activity into the test, and shown lists the
 * fragments that are up, which tells panels such as the location or offline one apart.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jjoe64.graphview.GraphView
import com.jjoe64.graphview.GridLabelRenderer
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.Screens
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.RouterSettingActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSignalResultActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SignalStrengthDetailActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.WifiDeviceDetailActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.time.Duration

/** Each Wi-Fi job as its home tile opens it: FragReplaceActivity with its for_key, on a phone connected to "Home". */
@RunWith(RobolectricTestRunner::class)
class WifiScreensTest {
    /**
     * Every call starts from WifiDevice.setUp, which grants location, so location = false has to
     * deny it afterwards. The defaults give GPS on, a Wi-Fi transport with internet, and the three
     * scan rows.
     */
    private fun open(key: String, gps: Boolean = true, wifi: Boolean = true, location: Boolean = true, dualBand: Boolean = false): Activity {
        val app = RuntimeEnvironment.getApplication()
        val wm = WifiDevice.setUp(app)
        if (!location) shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The router's other band: the same name, another BSSID, heard louder than the band the phone is on.
        if (dualBand) shadowOf(wm).setScanResults(wm.scanResults + ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:11", "[WPA2-PSK-CCMP][ESS]", -40, 5180))
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Replaces the capabilities of the active network with exactly one transport (Wi-Fi, or
        // cellular when wifi is false) plus the internet capability.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(if (wifi) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        val intent = Intent(app, FragReplaceActivity::class.java).putExtra("for_key", key)
        // visible() attaches the window so views get measured and laid out, which the size and
        // pixel checks need. waitFor { false } never ends early, so it always runs its whole
        // second.
        return Robolectric.buildActivity(FragReplaceActivity::class.java, intent).setup().visible().get().also { waitFor { false } }
    }

    /** The class names of the fragments shown, innermost last. */
    private fun Activity.shown(): List<String> {
        // Depth first: each fragment comes before all of its children. For A holding B holding C,
        // the list is [A, B, C], and last() gives the deepest fragment of the last branch.
        fun names(fm: FragmentManager): List<String> = fm.fragments.flatMap { listOf(it.javaClass.simpleName) + names(it.childFragmentManager) }
        return names((this as FragmentActivity).supportFragmentManager)
    }

    /** Runs the main looper in 100 ms steps, with short real sleeps for background work, until [done] or [seconds] of real time. */
    private fun waitFor(seconds: Int = 1, done: () -> Boolean) {
        // The limit is real time, but each pass moves the looper clock 100 ms. A one-second wait
        // makes at most 50 passes, since each sleeps 20 ms, so it can advance the clock by up to 5
        // s.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); if (done()) return; Thread.sleep(20)
        }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)!!

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity takes the intent off the shadow's queue, so each start can be
        // followed only once. The class check fails if another activity was started first.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().visible().get().also { waitFor { false } }
    }

    @Test
    fun nearbyNetworksAreListed() {
        val list = open("for_wifi_list").list(R.id.recNetwork)
        assertEquals(4, list.adapter!!.itemCount) // Home, an ad row, Cafe, Office5
        assertEquals(0, list.findViewHolderForAdapterPosition(1)!!.itemView.height) // the ad row with no ad leaves no gap
    }

    @Test
    fun networkDetailsShowTheConnectedNetworkAndBand() {
        // dualBand adds a louder 5180 MHz "Home" with another BSSID. The expected BSSID and
        // 2437MHz belong to the connected entry, so the screen must follow the connection rather
        // than the strongest row with that name.
        val screen = open("FOR_Network_DETAIL", dualBand = true)
        assertEquals(listOf("Home", "aa:bb:cc:00:00:01", "2437MHz"), listOf(R.id.tvSSid, R.id.tvBssidDesc, R.id.tvFrequency).map { screen.text(it) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun analyzerDrawsTheChannelsAndRatesThem() {
        val screen = open("for_wifi_channel")
        val graphs = screen.findViewById<ViewFlipper>(R.id.graphFlipper)!!
        // One graph per band: two series for the 2.4 GHz rows (Home, Cafe) and one for Office5 at
        // 5180 MHz.
        assertEquals(listOf(2, 1), (0 until graphs.childCount).map { (graphs.getChildAt(it) as GraphView).series.size })
        // Each network's line stands out from the screen's background.
        val background = screen.theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground)).run { getColor(0, 0).also { recycle() } }
        (graphs.currentView as GraphView).series.forEach { assertTrue(it.title, ColorUtils.calculateContrast(it.color, background) >= 3.0) }
        assertEquals(3, screen.list(R.id.networkList).adapter!!.itemCount)
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)!!
        // A tap on the graph (a touch, as the finger gives it) shows the next band, on both graph tabs.
        for (tab in listOf(0, 1)) {
            tabs.getTabAt(tab)!!.select(); waitFor { false }
            val flipper = screen.findViewById<ViewFlipper>(R.id.graphFlipper)!!
            // The x axis is numbered (channels, scans) in a light colour, each number drawn under the plot on the
            // screen as the window draws it (the library sets its labels from the height of the canvas it gets).
            val root = screen.window.decorView
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val graph = flipper.currentView as GraphView
            val labels = graph.gridLabelRenderer
            // calculateContrast gives 1 for equal colours and 21 for black on white. Labels must
            // reach 4.5, a stricter bar than the 3.0 asked of the series lines.
            assertTrue(labels.labelHorizontalHeight > 0 && ColorUtils.calculateContrast(labels.horizontalLabelsColor, background) >= 4.5)
            // The test reads each key of the private mStepsHorizontal map as a pixel offset from
            // graphContentLeft, and each value as the number labelled at that offset.
            @Suppress("UNCHECKED_CAST")
            val steps = GridLabelRenderer::class.java.getDeclaredField("mStepsHorizontal").apply { isAccessible = true }.get(labels) as Map<Int, Double>
            // Tab 0 expects 0, 2, … 14 (eight labels) and tab 1 expects 0, 20, 40, 60. Each is
            // formatted by the graph's own formatter as an x value.
            assertEquals(listOf(0..14 step 2, 0..60 step 20)[tab].map { "$it" }, steps.values.map { labels.labelFormatter.formatLabel(it, true) })
            val at = IntArray(2).also { graph.getLocationInWindow(it) }
            // The rows run from 4 px below the plot's bottom edge to the bottom of the graph, in
            // window coordinates, matching the whole-window shot.
            val band = at[1] + graph.graphContentTop + graph.graphContentHeight + 4 until at[1] + graph.height
            for (x in steps.keys.map { at[0] + graph.graphContentLeft + it }) {
                // A label passes if any pixel within 8 px either side of its position in that band
                // is brighter than half luminance. That way, text centred there is found even if
                // its exact column is blank.
                assertTrue("label at $x", (x - 8..x + 8).any { px -> band.any { Color.luminance(shot.getPixel(px, it)) > 0.5 } })
            }
            val t = SystemClock.uptimeMillis()
            // A down and an up at the same time and place make a tap at (100, 100). The test
            // expects child 1 on both tabs, so each tab's flipper must start at its first band; a
            // second step through two children would wrap back to 0.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { flipper.dispatchTouchEvent(MotionEvent.obtain(t, t, it, 100f, 100f, 0)) }
            waitFor { false }
            assertEquals(1, flipper.displayedChild)
        }
        tabs.getTabAt(2)!!.select(); waitFor { false }
        assertEquals("Best channels (2.4 GHz): 10, 11, 12, 13", screen.text(R.id.tvBestChannels))
    }

    @Test
    fun whoIsConnectedListsLoopbackHostsAndOpensOne() {
        val screen = open("for_conneceted_device")
        waitFor(60) { screen.text(R.id.devicesCountText).startsWith("254") }
        assertEquals("254Devices connected", screen.text(R.id.devicesCountText))
        screen.list(R.id.recView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val device = next(screen, WifiDeviceDetailActivity::class.java)
        assertEquals("Unknown", device.text(R.id.tvStatus))
        // Pressing the action marks the device known and stores its MAC in MyPref's macIpList,
        // which the assertion below reads back.
        device.findViewById<View>(R.id.btnAction)!!.performClick(); waitFor { false }
        assertEquals("Known", device.text(R.id.tvStatus))
        assertTrue(MyPref(device).macIpList!!.contains(device.text(R.id.tvMac)))
        device.findViewById<View>(R.id.btnRouter)!!.performClick(); waitFor { false }
        assertEquals(RouterSettingActivity::class.java.name, shadowOf(device).nextStartedActivity.component!!.className)
    }

    /** FileProvider keeps its roots in a static cache, stale after another test's files dir: cleared around this test. */
    @Before @After
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun signalStrengthSamplesAndExportsItsReport() {
        val screen = open("for_signal_strength")
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnClose)?.performClick() // the help dialog
        screen.findViewById<View>(R.id.tvStart)!!.performClick()
        // peek leaves the intent queued, so next() below can still take it and check it.
        waitFor(12) { shadowOf(screen).peekNextStartedActivity() != null } // 7 s of samples, then the result
        val detail = next(screen, SignalStrengthDetailActivity::class.java)
        val rows = detail.list(R.id.recView).adapter!!.itemCount
        assertTrue(rows > 0)
        detail.findViewById<View>(R.id.ivExport)!!.performClick()
        val share = next(detail, ShareSignalResultActivity::class.java)
        share.findViewById<View>(R.id.btnShare)!!.performClick()
        // The share button writes the report into the app's external files dir, and readLines
        // fails if the file is not there.
        val csv = File(share.getExternalFilesDir(null), "Signal Strength Test Report.csv").readLines()
        // The file has one line more than the list has rows. csv[1] holds the first reading, the
        // -45 from WifiDevice, labelled Normal.
        assertEquals(rows + 1, csv.size)
        assertEquals("Normal;-45;", csv[1])
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).nextStartedActivity.action)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signalLabelsTakeTheirBoundValues() {
        val screen = open("for_signal_strength")
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnClose)?.performClick() // the help dialog
        // The tips rank the levels as the labels below do (Weak above Unstable): top to bottom, each bar shorter.
        screen.findViewById<View>(R.id.ivTips)!!.performClick(); waitFor { false }
        val tips = listOf(R.id.pPerfect, R.id.pNormal, R.id.pWeak, R.id.pUnstable, R.id.pNoSignal).map { ShadowDialog.getLatestDialog().findViewById<ProgressBar>(it)!! }
        // This passes only when the listed order is both the top-to-bottom order of the bars'
        // parents and the order of falling progress. Because sortedByDescending is stable, bars
        // with equal progress would also pass.
        assertEquals(listOf(tips, tips), listOf(tips.sortedBy { (it.parent as View).top }, tips.sortedByDescending { it.progress }))
        ShadowDialog.getLatestDialog().dismiss()
        screen.findViewById<View>(R.id.tvStart)!!.performClick()
        waitFor(3) { screen.text(R.id.tvValue) == "-45" } // the first reading
        // The screen writes the reading beside the gauge; the gauge shows it as its arc, with no figure inside.
        val gauge = screen.findViewById<View>(R.id.mygaugeview)!!
        val face = Bitmap.createBitmap(gauge.width, gauge.height, Bitmap.Config.ARGB_8888).also { gauge.draw(Canvas(it)) }
        // Checks that a square of side 2r around the centre stays fully transparent in a bitmap
        // that started blank. For a 500 px wide gauge, r is 100, so x runs from 150 to 349.
        val r = gauge.width / 5
        assertTrue((gauge.width / 2 - r until gauge.width / 2 + r).all { x -> (gauge.height / 2 - r until gauge.height / 2 + r).all { face.getPixel(x, it) == 0 } })
        // One reading a second: the phone's signal at each label's bound.
        val labels = listOf(-30, -67, -68, -70, -90, -91).map { rssi ->
            shadowOf(screen.application.getSystemService(WifiManager::class.java)!!).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setRssi(rssi) })
            // Each new WifiInfo carries only the RSSI, and one second of looper time brings the
            // next reading into both texts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen.text(R.id.tvValue) + " " + screen.text(R.id.tvStrength)
        }
        // The readings sit on either side of each bound: -67 is the lowest Normal and -68 the
        // highest Weak, while -90 is still Unstable and -91 is No signal.
        assertEquals(listOf("-30 Strong", "-67 Normal", "-68 Weak", "-70 Weak", "-90 Unstable", "-91 No signal"), labels)
    }

    @Test
    fun allowOnTheLocationPanelAsksForFineAndCoarseLocationAndOpensTheScreen() {
        val screen = open("FOR_Network_DETAIL", location = false)
        assertEquals("LocationPerChildFragment", screen.shown().last())
        screen.findViewById<View>(R.id.btnLocation)!!.performClick()
        assertEquals(setOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(screen).lastRequestedPermission.requestedPermissions.toSet())
        // The user presses "Allow" on the phone's prompt: the screen itself replaces the panel.
        assertTrue(Screens.waitFor(screen) { screen.shown().last() == "NetworkDetailsFragment" })
    }

    @Test
    fun wifiMapGuideShowsAndBackCloses() {
        val screen = open("FOR_Wifi_MAP_GUIDE")
        screen.findViewById<View>(R.id.back)!!.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withGpsOffThePanelWaitsUntilTheUserTurnsItOn() {
        val screen = open("FOR_Network_DETAIL", gps = false)
        assertEquals("LocationPerChildFragment", screen.shown().last())
        screen.findViewById<View>(R.id.btnGps)!!.performClick()
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        shadowOf(screen.application.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // RESULT_CANCELED is what the settings screen returns on back. The panel still gives way,
        // so the screen goes by the provider, now enabled, not by the result code.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null); waitFor { false }
        assertEquals("NetworkDetailsFragment", screen.shown().last())
    }

    @Test
    fun offWifiTheOfflineScreenShowsUntilWifiComes() {
        val screen = open("for_wifi_channel", wifi = false)
        assertEquals("NoInternetFragment", screen.shown().last())
        val cm = screen.getSystemService(ConnectivityManager::class.java)!!
        val wifiCaps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // The new capabilities carry only the Wi-Fi transport, with no internet capability, and
        // are sent to every callback the app registered with ConnectivityManager.
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, wifiCaps) }; waitFor { false }
        assertTrue(screen.shown().toString(), "ChannelMainFragment" in screen.shown())
    }
}
