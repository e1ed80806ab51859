package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import adapters.HighSpeedCountryAdapter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.model3.HighSpeedCountriesData
import app.model3.HighSpeedCountriesModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityHighSpeedCountriesBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref

/**
 * The countries with the highest mobile and broadband speeds (home tile for_speed_network). The figures come
 * from res/raw/high_speed_countries.csv; the two tabs show the mobile or the broadband columns of the same rows.
 */
class HighSpeedCountriesActivity : AppCompatActivity() {
    lateinit var binding: ActivityHighSpeedCountriesBinding
    private lateinit var pref: MyPref
    var countries: List<HighSpeedCountriesModel> = emptyList()
    var adapter: HighSpeedCountryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // pref must exist before setTheme. The theme is set before super.onCreate so the inflated
        // views use it.
        pref = MyPref(this)
        // The rows take the dark-mode colours (JavaConstants), so the text follows the same setting.
        setTheme(KtUtils.getStyleTheme(this, pref).themeResId)
        super.onCreate(savedInstanceState)
        binding = ActivityHighSpeedCountriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        countries = HighSpeedCountriesData.read(this)
        binding.back.setOnClickListener { finish() }
        binding.rvCountries.layoutManager = LinearLayoutManager(this)
        binding.tvMobile.setOnClickListener(CountryTabClickListener(binding, this, 0))
        binding.tvBroadband.setOnClickListener(CountryTabClickListener(binding, this, 1))
        // Selects the mobile tab at start, which builds the first adapter.
        binding.tvMobile.performClick()
    }

    /**
     * Called by the tab listener: a new adapter for the chosen column, fed the same rows with the tab's ad rows
     * ("#ADDD") among them: the first at the threshold, then one after every lineCount rows, as the other ad lists.
     */
    fun onTabSelected(broadband: Boolean) {
        // Each tab switch gets a new adapter and list.
        val next = HighSpeedCountryAdapter(this, pref, broadband, lifecycle)
        adapter = next
        binding.rvCountries.adapter = next
        // A copy, so countries keeps no ad rows for the other tab.
        val rows = countries.toMutableList()
        val (status, first, lineCount) = with(DortalorConstants) {
            if (broadband) Triple(highestspeed_broadbandscrollnative_status, highestspeed_broadbandscrollnative_threshold, highestspeed_broadbandscrollnative_lineCount)
            else Triple(highestspeed_mobilescrollnative_status, highestspeed_mobilescrollnative_threshold, highestspeed_mobilescrollnative_lineCount)
        }
        var at = first
        // Each insert grows the list, so at counts ad rows too. With first 3, lineCount 5 and 20
        // countries, ads land at 3, 9, 15 and 21, with five countries between them. None is added
        // at the very end, and a status of 0 adds none.
        while (status != 0 && at < rows.size) { rows.add(at, HighSpeedCountriesModel()); at += 1 + lineCount }
        next.submitList(rows)
    }
}
