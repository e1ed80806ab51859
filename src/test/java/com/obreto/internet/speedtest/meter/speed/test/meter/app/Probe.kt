package com.obreto.internet.speedtest.meter.speed.test.meter.app

import android.content.Intent
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Probe {
    private fun tryIt(name: String, f: () -> android.app.Activity) {
        try { val a = f(); Screens.waitFor(a) { false }; println("PROBE $name OK: " + (a as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments?.map { it.javaClass.simpleName + ":" + it.childFragmentManager.fragments.map { c -> c.javaClass.simpleName } } + " " + Screens.texts(a.window.decorView).take(30)) }
        catch (e: Throwable) { println("PROBE $name FAIL: $e"); e.printStackTrace(System.out) }
    }
    @Test fun browserHistory() = tryIt("hist") { Screens.frag("for_browser_history") }
    @Test fun browser() = tryIt("browser") { Screens.frag("for_browser", "url" to "http://127.0.0.1:1/x") }
    @Test fun weather() { replacements.WeatherServer.start(); tryIt("weather") { Screens.frag("for_weather") } }
    @Test fun block() = tryIt("block") { Screens.frag("for_data_block") }
    @Test fun countries() = tryIt("countries") { Screens.open(HighSpeedCountriesActivity::class.java) }
    @Test fun usage() = tryIt("usage") { Screens.open(DataUsageActivity::class.java) }
    @Test fun settings() = tryIt("settings") { Screens.open(SettingsActivity2::class.java) }
}
