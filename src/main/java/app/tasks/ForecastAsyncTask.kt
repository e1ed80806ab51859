/*
 * Fetches forecast JSON on the AsyncTask background thread and splits its entries into an hourly
 * list and a daily list. It hands both lists to forecastCallback from onPostExecute on the main
 * thread. Any failure yields a null result, which reaches the callback as two nulls.
 */
package app.tasks

import android.os.AsyncTask
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import weather.model.ForecastItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The forecast for a latitude/longitude (execute(lat, lon)) from OpenWeatherMap's 3-hourly forecast endpoint:
 * the next 8 steps as the hourly list and the first step of each later day as the weekly list. Temperatures
 * stay in Celsius; WeatherAdapter shows them in the unit chosen in [pref].
 */
@Suppress("DEPRECATION")
class ForecastAsyncTask(val pref: MyPref) : AsyncTask<String, Void, Pair<MutableList<ForecastItem>, MutableList<ForecastItem>>?>() {
    /**
     * Must be set before the task finishes; while it is null, the result is dropped.
     */
    var forecastCallback: ForecastCallback? = null

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: String?): Pair<MutableList<ForecastItem>, MutableList<ForecastItem>>? {
        val response = KtUtils.getWeatherJson(
            "http://api.openweathermap.org/data/2.5/forecast?lat=%s&lon=%s&units=metric", params[0], params[1]
        ) ?: return null
        return try {
            val list = response.getJSONArray("list")
            val hourly = ArrayList<ForecastItem>()
            val daily = ArrayList<ForecastItem>()
            val hour = SimpleDateFormat("HH:mm", Locale.getDefault())
            val day = SimpleDateFormat("EEE", Locale.getDefault())
            val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            // HashSet.add returns true only for the first entry of each calendar date, in the
            // device time zone, so only that entry goes to the daily list.
            val seenDays = HashSet<String>()
            for (i in 0 until list.length()) {
                val item = list.getJSONObject(i)
                // dt counts seconds, while Date takes milliseconds.
                val time = Date(item.getLong("dt") * 1000L)
                val weather = item.getJSONArray("weather").getJSONObject(0)
                val icon = KtUtils.getWeatherIcon(weather.getDouble("id"), weather.getString("icon"))
                // Kept as the Double's text, so 21.4 becomes "21.4", which WeatherAdapter parses
                // back.
                val temp = item.getJSONObject("main").getDouble("temp").toString()
                // Only the first eight entries are used; at three-hour steps they span 24 hours.
                if (i < 8) hourly.add(ForecastItem(hour.format(time), icon, temp))
                if (seenDays.add(date.format(time))) daily.add(ForecastItem(day.format(time), icon, temp))
            }
            Pair(hourly, daily)
        } catch (e: Exception) {
            null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: Pair<MutableList<ForecastItem>, MutableList<ForecastItem>>?) {
        forecastCallback?.onForecastResponse(result?.first, result?.second)
    }

    fun interface ForecastCallback {
        fun onForecastResponse(hourly: MutableList<ForecastItem>?, daily: MutableList<ForecastItem>?)
    }
}
