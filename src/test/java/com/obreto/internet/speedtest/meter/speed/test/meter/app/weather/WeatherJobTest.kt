package com.obreto.internet.speedtest.meter.speed.test.meter.app.weather

import android.app.Application
import android.location.Address
import android.location.Geocoder
import adapters.WeatherAdapter
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import app.tasks.AddressLookup2
import app.tasks.ForecastAsyncTask
import app.tasks.WeatherFetchTask
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import replacements.WeatherServer
import weather.model.ForecastItem
import weather.model.WeatherInfo2
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherJobTest {
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    fun searchedCityShowsConditionsAndForecastFromTheReplacement() {
        val server = WeatherServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val geocoder = Geocoder(app)
            shadowOf(geocoder).setFromLocation(listOf(Address(Locale.US).apply { latitude = 48.85; longitude = 2.35 }))
            var place: Address? = null
            AddressLookup2(app, MainScope(), Dispatchers.Main, geocoder).lookupAddress("Paris") { _, a -> place = a }
            waitFor { place != null }

            var info: WeatherInfo2? = null
            WeatherFetchTask().apply { listener = WeatherFetchTask.OnWeatherResponseListener { info = it } }
                .execute("" + place!!.latitude, "" + place!!.longitude)
            var hourly: List<ForecastItem>? = null
            var daily: List<ForecastItem>? = null
            ForecastAsyncTask(MyPref(app)).apply {
                forecastCallback = ForecastAsyncTask.ForecastCallback { h, d -> hourly = h; daily = d }
            }.execute("48.85", "2.35")
            waitFor { info != null && hourly != null }

            assertEquals("48.85, 2.35, XX", info!!.cityName)
            assertEquals(28 - 48.85 * 0.4, info!!.tempCelsius, 0.06)
            assertEquals(8, hourly!!.size)
            assertTrue(daily!!.size in 5..6)
            // The forecast row list shows the hourly steps in the chosen unit.
            val adapter = WeatherAdapter(app, MyPref(app).apply { tempInCelcius = true }).apply { updateList(hourly!!) }
            val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter; measure(0, 0); layout(0, 0, 1080, 400) }
            assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.tvTemp)!!.text.endsWith("C"))
        } finally {
            server.stop()
        }
    }
}
