package app.model3

import android.content.Context
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

/** Reads the countries' figures shipped in res/raw/high_speed_countries.csv, one row per rank (# lines are comments). */
object HighSpeedCountriesData {
    /**
     * Fields 1 and 2 swap places: "1;A;B;C" makes HighSpeedCountriesModel("1", "B", "A", "C"). A
     * row without exactly four fields is dropped.
     */
    @JvmStatic
    fun read(context: Context): List<HighSpeedCountriesModel> =
        context.resources.openRawResource(R.raw.high_speed_countries).bufferedReader().useLines { lines ->
            lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
                .map { it.split(';') }.filter { it.size == 4 }
                .map { HighSpeedCountriesModel(it[0], it[2], it[1], it[3]) }.toList()
        }
}
