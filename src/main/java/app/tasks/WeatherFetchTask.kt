/*
 * Fetches and parses current weather in the background and hands a WeatherInfo2, or null, to an
 * optional listener on the main thread. doInBackground fills the two parameters into the request
 * through KtUtils.getWeatherJson and reads fields out of the returned JSON. onPostExecute only
 * forwards the result.
 */
package app.tasks

import android.os.AsyncTask
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import weather.model.WeatherInfo2
import java.util.Locale

/** Current conditions for a latitude/longitude (execute(lat, lon)), read from OpenWeatherMap's weather endpoint. */
@Suppress("DEPRECATION")
class WeatherFetchTask : AsyncTask<String, Void, WeatherInfo2?>() {
    var listener: OnWeatherResponseListener? = null

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: String?): WeatherInfo2? {
        val response = KtUtils.getWeatherJson(
            "http://api.openweathermap.org/data/2.5/weather?lat=%s&lon=%s&units=metric",
            params[0], params[1]
        )
        // A null response skips parsing and yields null.
        if (response != null) {
            try {
                val mainObj = response.getJSONObject("main")
                val sysObj = response.getJSONObject("sys")
                // Only the first entry of the weather array is read.
                val weatherArrObj = response.getJSONArray("weather").getJSONObject(0)
                val temperature = mainObj.getDouble("temp")
                val weatherCondition = weatherArrObj.getString("description")
                val weatherIcon = weatherArrObj.getString("icon")
                val conditionID = weatherArrObj.getDouble("id")
                val pressure = StringBuilder().append(mainObj.getDouble("pressure")).toString()
                // getDouble makes whole numbers print with a decimal part: a humidity of 81
                // becomes "81.0 %", and a wind speed of 3.6 becomes "3.6 m/s".
                val humidity = "${mainObj.getDouble("humidity")} %"
                val windSpeed = "${response.getJSONObject("wind").getDouble("speed")} m/s"
                val sunset = sysObj.getInt("sunset")
                val sunrise = sysObj.getInt("sunrise")
                response.getJSONObject("clouds").getInt("all")
                // Locale.ROOT keeps the upper-casing independent of the device language; the name
                // London and the country GB give "LONDON, GB".
                val cityName: String = response.getString("name").uppercase(Locale.ROOT)
                val country = "$cityName, ${sysObj.getString("country")}"
                // If any field read above is missing or has the wrong type, parsing stops and the
                // task returns null.
                return WeatherInfo2(temperature, weatherCondition, weatherIcon, conditionID, pressure, humidity, windSpeed, sunset, sunrise, country)
            } catch (ignored: Exception) { }
        }
        return null
    }

    /** Runs on the main thread with the parsed weather, or null when the request or parsing failed. */
    @Deprecated("Deprecated in Java")
    override fun onPostExecute(weatherInfo: WeatherInfo2?) {
        val callback = listener
        if (callback != null) {
            // The fragment's listener updates its screen (FragmentWeathers).
            callback.onResponse(weatherInfo)
        }
    }

    /**
     * Declared as a fun interface, so a lambda can be assigned to listener.
     */
    fun interface OnWeatherResponseListener {
        fun onResponse(weatherInfo: WeatherInfo2?)
    }
}
