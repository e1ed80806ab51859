package com.obreto.internet.speedtest.meter.speed.test.meter.app.browser

import android.app.Application
import app.model3.HighSpeedCountriesData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HighSpeedCountriesDataTest {
    @Test
    fun countriesFileFillsTheMobileAndBroadbandTabs() {
        val rows = HighSpeedCountriesData.read(RuntimeEnvironment.getApplication())
        assertEquals(5, rows.size)
        assertEquals("Country A" to "200.0", rows[0].countryNameMobile to rows[0].mobileSpeed)
        assertEquals("Country F" to "300.0", rows[0].countryNameBand to rows[0].bandSpeed)
        assertEquals(listOf("Country E", "Country J"), listOf(rows[4].countryNameMobile, rows[4].countryNameBand))
    }
}
