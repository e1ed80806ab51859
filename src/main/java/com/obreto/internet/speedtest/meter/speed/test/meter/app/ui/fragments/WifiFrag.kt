/*
 * Lists nearby Wi‑Fi networks reported by the shared scanner from AppServices, with ad
 * placeholders mixed into the list. onCreate initialises AppServices and its settings, which must
 * happen before any AppServices.scanner() call. onStart resumes the scanner when permission is
 * granted and Wi‑Fi is on. onResume resumes it again and registers this fragment as a listener.
 * Scan results arrive in update(WiFiData), which copies the items, inserts ad rows and submits
 * them to the adapter. onPause pauses the scanner and removes the listener, and onStop stops it,
 * so results are only taken between resume and pause.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import adapters.WifiListAdapter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragments.HiltWifiFragBase
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import wifisettings.WifiSettings
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.WifiFragBinding
import javax.inject.Inject
import localesettings.AppServices
import localesettings.LocaleSettingsLoader
import wifi.WifiUpdateListener
import wifimodel.SignalInfo
import wifimodel.WiFiAdditional
import wifimodel.WiFiData
import wifimodel.WiFiIdentifier
import wifimodel.WiFiItem
import wifimodel.WiFiSecurity

@AndroidEntryPoint
class WifiFrag : HiltWifiFragBase(), WifiUpdateListener {


    lateinit var binding: WifiFragBinding

    @Inject
    lateinit var wifiManger: WifiManager


    private lateinit var settings: WifiSettings

    private var allNetworkAdapter: WifiListAdapter? = null

    private var check: Boolean = false

    private lateinit var mainReload: LocaleSettingsLoader

    /**
     * Called from onCreate, before the view exists, so settings and mainReload are ready for later
     * lifecycle calls.
     */
    private fun beforeOnCreateInitWifiAnalyzer() {
        AppServices.initialize(mContext)
        settings = AppServices.settings

        PreferenceManager.getDefaultSharedPreferences(settings.repository.context)

        mainReload = LocaleSettingsLoader(settings)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = layoutInflater
        val wifiFragBinding = WifiFragBinding.inflate(layoutInflater, null, false)
        binding = wifiFragBinding

        return binding.root
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        beforeOnCreateInitWifiAnalyzer()
    }

    override fun onPause() {
        AppServices.scanner().pause()
        AppServices.scanner().listeners.remove(this)
        super.onPause()
    }

    override fun onStop() {
        AppServices.scanner().stop()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        val permissionService = AppServices.permissionService


        // Both conditions are needed; otherwise the scanner stays paused until onResume.
        if (permissionService.isPermissionGranted() && wifiManger.isWifiEnabled) {
            AppServices.scanner().resume()
        }
    }

    private var isUSerFirstTime = true

    override fun onResume() {
        super.onResume()

        // The first resume follows onViewCreated's requestNativeAd, so only later resumes reload
        // the native ad.
        if (isUSerFirstTime) {
            isUSerFirstTime = false
        } else {
            reloadNativeAd()
        }

        // The listener is only added when Wi‑Fi is on. The removal in onPause runs either way, so
        // a resume and pause pair leaves no extra registration.
        if (wifiManger.isWifiEnabled) {
            val scanner = AppServices.scanner()
            scanner.resume()
            scanner.listeners.add(this)
        }

    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        setAdapter()


        DortalorConstants.logEvent(
            "screen_active",
            Pair("action_type", "screen"),
            Pair("action_name", "wifilist_screen")
        )
        KtConstants.showRateUsNewFlow.value = true
        requestNativeAd()

        binding.back.setOnClickListener {
            mContext.finish()
        }

    }

    // Inserts an ad placeholder at index 1 and then after every five following items.
    private fun updateListWithAd(data: ArrayList<WiFiItem>) {
        // Trace with 10 items: at index 1 an ad is inserted (size 11) and adPosition becomes 7; at
        // index 7 another is inserted (size 12) and adPosition becomes 13, past the end. Ads end
        // at 1 and 7, with five networks between. With 0 or 1 items the loop never reaches index
        // 1, so no ad is added.
        var adPosition = 1
        var index = 0
        while (index < data.size) {
            if (index == adPosition) {
                data.add(
                    adPosition,
                    WiFiItem(
                        WiFiIdentifier.EMPTY,
                        WiFiSecurity.EMPTY,
                        SignalInfo.EMPTY,
                        WiFiAdditional.EMPTY,
                        emptyList(),
                        "#ADDD"
                    )
                )
                // The loop counts indices in the list after insertion, so index + 6 leaves five
                // real items before the next ad.
                adPosition = index + 6
            }
            index++
        }
    }


    /**
     * Builds a new list of per-item copy() results, leaving the source list untouched.
     */
    fun List<WiFiItem>.makeListCopy(): List<WiFiItem> {
        return map { item -> item.copy() }
    }

    private fun setAdapter() {
        // The adapter is tied to the view lifecycle, so it is created per view in onViewCreated.
        allNetworkAdapter = WifiListAdapter(mContext, myPref, viewLifecycleOwner.lifecycle)
        binding.recNetwork.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = allNetworkAdapter
        }
    }

    override fun update(wiFiData: WiFiData) {
        val binding = binding
        // Copied into a new ArrayList so that inserting ad rows never changes wiFiData.items.
        val wifiList = ArrayList(wiFiData.items)
        updateListWithAd(wifiList)

        allNetworkAdapter?.submitList(wifiList)

        // Checked after the ads are inserted. Only an empty scan gives an empty list here, since
        // no ad is added to it. In that case the not-found text is shown and spinKit is hidden.
        if (wifiList.isNotEmpty()) {
            binding.tvNoFound.visibility = View.GONE
        } else {
            binding.tvNoFound.visibility = View.VISIBLE
            val v = getString(R.string.networks_not_found)
            binding.tvNotFound.text = v
            binding.spinKit.visibility = View.GONE
        }

    }

    /**
     * Asks the shared scanner for a fresh update; results reach this fragment through
     * update(WiFiData) only while it is in the scanner's listeners.
     */
    fun update() {
        AppServices.scanner().update()
    }

    override fun requestNativeAd() {
        val bannerContainer = binding.adsView
        // The native ad fills adsView under the "wifilist_bottom" key, and onResume reloads it.
        loadDortalorNativeAdCustom("wifilist_bottom", "wifilist_bottom", bannerContainer)
    }

    override fun requestBannerAd() {
    }

    override fun openAdDisplayed() {
    }

    override fun openAdHide() {
    }

    companion object

}
