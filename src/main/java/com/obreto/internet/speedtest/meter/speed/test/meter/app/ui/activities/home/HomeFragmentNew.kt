/*
 * Shows the home screen of feature tiles, a native ad slot and a default-launcher banner, and
 * sends each feature tap to an injected helper along with the current isInterShowed flag. That
 * flag comes from the fragment arguments when the view is created and from the open-ad callback.
 * It is cleared when the helper calls back after a tap. onViewCreated starts internet observation,
 * requests the native ad, swaps the tile icons for one UI variant and wires the click handlers.
 * onResume reloads the native ad on every resume except the first.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home

import app.callback.ObserveInternetNewCoroutine
import app.hilt.fragments.HiltHomeFragmentNew
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.AdShowedListener
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SettingsActivity2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenDialogHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.NetworkProvider
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.HomeFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model3.HomeMainModel
import helpers.AppUtils

@AndroidEntryPoint
class HomeFragmentNew() : HiltHomeFragmentNew(), AdShowedListener {
    @Inject
    lateinit var networkProvider: NetworkProvider

    @Inject
    lateinit var homeScreenDialogHelper: HomeScreenDialogHelper

    @Inject
    lateinit var homeScreenNextScreenClicksHelper: HomeScreenNextScreenClicksHelper

    /**
     * Passed to the helper as isInterFirst on each feature tap. It is set from the "isInterShowed"
     * argument or by openAdShowed, and reset to false in the helper's completion lambda.
     */
    private  var isInterShowed: Boolean = false
    /**
     * onViewCreated already requests the native ad before the first onResume, so the first resume
     * only clears this flag and later resumes reload the ad.
     */
    private var isUSerFirstTime: Boolean = true
    companion object {

    }

    /**
     * Assigned in onCreateView. Reading it earlier, for example from requestNativeAd, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeFragmentBinding
    /**
     * Registered in a property initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires. The result itself is ignored; only
     * the default-home check is logged.
     */
    private val defualtLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (AppUtils.isHomeAppDefault(mContext)) {
                // This app is the default launcher
                Log.d("opopopopopo", ": lskjdflsdjf")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent, so the root is not
        // attached here and is handed back for the fragment to place.
        binding = HomeFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun buttonClicked(buttonType: String) {
        // Only the completion lambda resets the flag. So after one tap finishes, later taps pass
        // isInterFirst = false until openAdShowed or new arguments set it again.
        homeScreenNextScreenClicksHelper.gorForNextFunctionalityWithAd(
            buttonType,
            isInterFirst = isInterShowed
        ) {
            isInterShowed = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (isUSerFirstTime) {
            isUSerFirstTime = false
        } else {
            reloadNativeAd()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the view lifecycle, so observation is cancelled when the view is destroyed and
        // starts again each time the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            ObserveInternetNewCoroutine(this@HomeFragmentNew)(this)
        }

        // With null arguments the flag keeps its current value, which is false on a fresh
        // fragment.
        arguments?.apply {
            isInterShowed = getBoolean("isInterShowed", false)
            Log.d("iiiiii", "onViewCreated: homescreen $isInterShowed")
        }

        requestNativeAd()

        // Only when main_UI equals 2 are the tile icons replaced with the _a drawables. Otherwise
        // the layout's own icons stay.
        if (DortalorConstants.main_UI == 2L) {
            binding.ivWifiAnalyzer.setImageResource(R.drawable.wifi_analyzer_a)
            binding.ivWifiDetails.setImageResource(R.drawable.wifi_details_a)
            binding.ivWifiList.setImageResource(R.drawable.wifi_list_a)
            binding.ivSignalStrength.setImageResource(R.drawable.signal_strength_a)
            binding.ivMetreStyle.setImageResource(R.drawable.metre_style_a)
            binding.ivSpeedNetwork.setImageResource(R.drawable.speed_network_a)
            binding.ivDataBlock.setImageResource(R.drawable.data_block_a)
            binding.ivDataUsage.setImageResource(R.drawable.app_data_usage_a)
            binding.ivWhoConnectWifi.setImageResource(R.drawable.who_connect_to_wifi_a)
            binding.ivWeather.setImageResource(R.drawable.weather_a)
            binding.ivSettings.setImageResource(R.drawable.settings_a)
            binding.ivPremium.setImageResource(R.drawable.premium_a)
        }

        binding.launcherLayout.setOnClickListener {
            DortalorConstants.trackEvent("ft_main_launcherbanner", "from" to "main", "action_type" to "action")
            // The tap event is tracked first. Any exception from requesting the home role is
            // swallowed, so a failed request leaves the screen unchanged instead of crashing.
            try {
                AppUtils.requestHomeRole(mContext, defualtLauncher)
            } catch (e: Exception) {}
        }
        binding.clSpeedTest.setOnClickListener { buttonClicked(buttonType = "for_speed_test") }
        binding.featureWifiAnalyzer.setOnClickListener { buttonClicked(buttonType = "for_wifi_channel") }
        binding.featureWifiDetails.setOnClickListener { buttonClicked(buttonType = "FOR_Network_DETAIL") }
        binding.featureWifiList.setOnClickListener { buttonClicked(buttonType = "for_wifi_list") }
        binding.featureSignalStrength.setOnClickListener { buttonClicked(buttonType = "for_signal_strength") }
        binding.featureMetreStyle.setOnClickListener { buttonClicked(buttonType = "for_meter_style") }
        binding.featureSpeedNetwork.setOnClickListener { buttonClicked(buttonType = "for_speed_network") }
        binding.featureDataBlock.setOnClickListener { buttonClicked(buttonType = "for_data_block") }
        binding.featureAppDataUsage.setOnClickListener { buttonClicked(buttonType = "for_data_usage") }
        binding.featureWhoConnectToWifi.setOnClickListener { buttonClicked(buttonType = "for_conneceted_device") }
        binding.featureWeather.setOnClickListener { buttonClicked(buttonType = "for_weather") }
        // Settings bypasses buttonClicked and always passes isInterShowed = false, so it neither
        // uses nor clears the stored flag.
        binding.featureSettings.setOnClickListener {
            homeScreenNextScreenClicksHelper.gotToNext(
                SettingsActivity2::class.java,
                isInterShowed = false
            )
        }
        binding.featurePremium.setOnClickListener {
            homeScreenNextScreenClicksHelper.launchSubscriptionActivity()
        }
        // The top network card sends the same key as the Wi-Fi list tile, so both open the same
        // destination.
        binding.networkTopCard.setOnClickListener { buttonClicked(buttonType = "for_wifi_list") }
    }

    /**
     * Stores the value for the next feature tap; it does not navigate.
     */
    override fun openAdShowed(isInterShowed: Boolean) {
        this.isInterShowed = isInterShowed
    }

    override fun openAdHide() {

    }

    override fun openAdDisplayed() {

    }

    /**
     * Needs binding, so it must run after onCreateView; onViewCreated and onResume both satisfy
     * this.
     */
    override fun requestNativeAd() {
        val adContainer = binding.adsView
        loadDortalorNativeAdCustom(
            screenName = "home_scroll",
            screenTracking = "home_scroll",
            adv = adContainer
        )
    }

    override fun requestBannerAd() {
    }

    /**
     * Mutates and returns the same list, inserting an empty HomeMainModel at startFrom and then
     * after every interval original items. Example: A B C D E, startFrom 1, interval 2: insert at
     * 1 gives A X B C D E, next position is 4, insert gives A X B C X D E, next position 7 ends
     * the loop. If startFrom is at or past the size, or home_scrollnative_status is 0, nothing
     * changes.
     */
    private fun toGetAdsList(
        list: ArrayList<HomeMainModel>,
        startFrom: Int,
        interval: Int
    ): ArrayList<HomeMainModel> {
        if (DortalorConstants.home_scrollnative_status != 0) {
            var currentPosition = startFrom

            // Walk the list while it grows, inserting an ad item at each ad position
            var i = 0
            // list.size is read again on each pass, so inserted items extend the walk.
            while (i < list.size) {
                if (i == currentPosition) {
                    list.add(i, HomeMainModel())
                    // The next ad position follows the inserted item and the interval
                    currentPosition = i + 1 + interval
                }
                i++
            }
        }
        return list
    }
}
