/*
 * Opens the fastest-countries screen from its home tile and checks its mobile tab, then its
 * broadband tab, against country names and figures taken from the data file. It then checks where
 * the list's adapter places its ad rows among the countries.
 */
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
        // The wait comes first because the rows are bound after the activity opens; Qatar
        // appearing shows the mobile data has loaded.
        Screens.waitFor(activity) { "Qatar" in Screens.texts(root) }
        // Texts come in view-tree order, so dropping everything before the country's name and
        // taking two gives that row's name and then its figure.
        assertEquals(listOf("United Arab Emirates", "398.5"), Screens.texts(root).dropWhile { it != "United Arab Emirates" }.take(2))
        activity.findViewById<View>(R.id.tvBroadband)!!.performClick()
        // Waiting for Singapore keeps the next check from reading rows left over from the mobile
        // tab.
        Screens.waitFor(activity) { "Singapore" in Screens.texts(root) }
        assertEquals(listOf("Singapore", "292.8"), Screens.texts(root).dropWhile { it != "Singapore" }.take(2))
        // the ten countries with the ad rows among them: the first after four, then one after every three
        val rows = activity.adapter!!
        assertEquals(listOf(4, 8), (0 until rows.itemCount).filter { rows.getItemViewType(it) == 0 })
        // Ten countries plus the two ad rows at positions 4 and 8 give 12 items.
        assertEquals(12, rows.itemCount)
    }
}
