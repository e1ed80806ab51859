package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import adapters.HighSpeedCountryAdapter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.model3.HighSpeedCountriesData
import app.model3.HighSpeedCountriesModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityHighSpeedCountriesBinding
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
        super.onCreate(savedInstanceState)
        binding = ActivityHighSpeedCountriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pref = MyPref(this)
        countries = HighSpeedCountriesData.read(this)
        binding.back.setOnClickListener { finish() }
        binding.rvCountries.layoutManager = LinearLayoutManager(this)
        binding.tvMobile.setOnClickListener(CountryTabClickListener(binding, this, 0))
        binding.tvBroadband.setOnClickListener(CountryTabClickListener(binding, this, 1))
        binding.tvMobile.performClick()
    }

    /** Called by the tab listener: a new adapter for the chosen column, fed the same rows. */
    fun onTabSelected(broadband: Boolean) {
        val next = HighSpeedCountryAdapter(this, pref, broadband, lifecycle)
        adapter = next
        binding.rvCountries.adapter = next
        next.submitList(countries)
    }
}
