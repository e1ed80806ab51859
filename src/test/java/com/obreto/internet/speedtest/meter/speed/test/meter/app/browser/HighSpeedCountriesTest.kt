package com.obreto.internet.speedtest.meter.speed.test.meter.app.browser

import android.view.View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.Screens
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HighSpeedCountriesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HighSpeedCountriesTest {
    @Test
    fun countriesScreenShowsTheMobileAndBroadbandTabsFromTheDataFile() {
        // the home screen's fastest-countries tile (for_speed_network)
        val activity = Screens.fromHomeTile(R.id.featureSpeedNetwork) as HighSpeedCountriesActivity
        val root = activity.window.decorView
        Screens.waitFor(activity) { "Country A" in Screens.texts(root) }
        assertEquals(listOf("Country A", "200.0"), Screens.texts(root).dropWhile { it != "Country A" }.take(2))
        activity.findViewById<View>(R.id.tvBroadband)!!.performClick()
        Screens.waitFor(activity) { "Country F" in Screens.texts(root) }
        assertEquals(listOf("Country F", "300.0"), Screens.texts(root).dropWhile { it != "Country F" }.take(2))
        assertEquals(5, Screens.texts(root).count { it.startsWith("Country ") && it.length == 9 })
    }
}
