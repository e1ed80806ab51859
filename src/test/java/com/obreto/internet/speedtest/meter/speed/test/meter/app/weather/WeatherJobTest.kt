package com.obreto.internet.speedtest.meter.speed.test.meter.app.weather

import android.Manifest
import android.location.Address
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationResult
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.LocationUpdateCallback
import java.time.Duration
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.Screens
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.InternetCheckMainFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.LocationPerMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import replacements.WeatherServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WeatherJobTest {
    @Test
    fun searchedCityShowsConditionsAndForecastFromTheReplacement() {
        // Stopped in the finally block, so a failed assertion does not leave the server running
        // for later tests.
        val server = WeatherServer.start()
        try {
            val app = Screens.app
            Screens.online()
            // a phone with GPS on and location allowed
            shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // the Play services version the manifest merger writes into a phone's copy of the app
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
                android.os.Bundle().apply { putInt("com.google.android.gms.version", app.resources.getInteger(R.integer.google_play_services_version)) }
            // Play services reads that entry once per class loader and keeps it: an earlier test without it must not count.
            org.robolectric.util.ReflectionHelpers.setStaticField(Class.forName("com.google.android.gms.common.internal.zzah"), "zzb", false)
            // the home screen's weather tile (for_weather): InternetCheckMainFragment -> LocationPerMainFragment -> FragmentWeathers
            val activity = Screens.fromHomeTile(R.id.featureWeather) as FragReplaceActivity
            Screens.waitFor(activity) { activity.findViewById<View>(R.id.searchBtn) != null }
            // The weather fragment sits two child managers deep, first in each.
            val check = activity.supportFragmentManager.fragments[0] as InternetCheckMainFragment
            val location = check.childFragmentManager.fragments[0] as LocationPerMainFragment
            val weathers = location.childFragmentManager.fragments[0] as FragmentWeathers
            // the phone's geocoder (the app's singleton) knows the city typed
            shadowOf(weathers.searchLatitudeLongitudeAsyncTask.geocoder)
                .setFromLocation(listOf(Address(Locale.US).apply { latitude = 48.85; longitude = 2.35 }))
            // The field is kept for the mic checks at the end.
            val field = activity.findViewById<EditText>(R.id.editSearchLangId)!!.apply { setText("Paris") }
            activity.findViewById<View>(R.id.searchBtn)!!.performClick()
            val city = activity.findViewById<TextView>(R.id.txtCityName)!!
            val forecast = activity.findViewById<RecyclerView>(R.id.rvWeatherList)!!
            // Waits for both the city line and the forecast list, since the assertions below read
            // both.
            Screens.waitFor(activity) { city.text == "48.85, 2.35, XX" && (forecast.adapter?.itemCount ?: 0) > 0 }
            assertEquals("48.85, 2.35, XX", city.text)
            assertEquals("47.30° F", activity.findViewById<TextView>(R.id.txtTempCel)!!.text.toString())
            assertEquals(8, forecast.adapter!!.itemCount)
            // the phone's next location fix, as the fused location client hands it over: the searched city stays
            LocationUpdateCallback(weathers).onLocationResult(LocationResult.create(listOf(Location("fused").apply { latitude = 10.0; longitude = 20.0 })))
            // About 2 s of looper time (20 × 100 ms) and 1 s of real time for the location
            // update's work; afterwards the city must still be the searched one.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
            assertEquals("48.85, 2.35, XX", city.text)
            // every control the screen listens to can be pressed: it has a size
            for (id in listOf(R.id.back, R.id.micSpeechStreetId, R.id.searchBtn, R.id.lytTemp, R.id.llToday, R.id.llWeakly))
                // The entry name is the failure message, so a failing check names the control.
                activity.findViewById<View>(id)!!.let { assertTrue(activity.resources.getResourceEntryName(id), it.isShown && it.width > 0 && it.height > 0) }
            // the mic: without a speech recognizer the app says so; with one, the spoken city fills the search field
            val mic = activity.findViewById<View>(R.id.micSpeechStreetId)!!.apply { performClick() }
            // No speech recognizer is installed until Screens.recognizer(true) below, so the first
            // press only shows this toast.
            assertEquals(activity.getString(R.string.speak_input_not_available), ShadowToast.getTextOfLatestToast())
            Screens.recognizer(true)
            Screens.speak(activity, mic, " Lyon")
            // The spoken " Lyon" arrives in the field without its leading space.
            assertEquals("Lyon", field.text.toString())
        } finally {
            server.stop()
        }
    }
}
