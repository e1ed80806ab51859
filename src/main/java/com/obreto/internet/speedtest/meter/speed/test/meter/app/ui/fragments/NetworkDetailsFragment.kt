/*
 * Shows live details of the Wi-Fi network the phone is connected to, fed by the scanner that
 * AppServices holds. onViewCreated sets up AppServices, logs the screen, requests a banner ad and
 * wires the back button. onResume reads the Wi-Fi state, shows either the progress bar or nothing,
 * resumes the scanner and registers this fragment as a listener. Each scan then reaches update(),
 * which fills every field. onPause unregisters and pauses the scanner, and onStop stops it, so the
 * order of these lifecycle calls matters.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentNetworkDetailsBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.fragments.HiltNetworkDetailsFragment
import javax.inject.Inject
import localesettings.AppServices
import wifi.WifiUpdateListener
import wifimodel.SignalStrength
import wifimodel.WiFiData
import wifimodel.WiFiItem

@AndroidEntryPoint
class NetworkDetailsFragment : HiltNetworkDetailsFragment(), BackNavigable, WifiUpdateListener {

    /**
     * Set in each onResume; update() hides the details whenever this is false, even if a connected
     * item was found.
     */
    var isWifiConnected = false
    lateinit var binding: FragmentNetworkDetailsBinding
    /**
     * True only after update() found a connected item; checkIfDataFetched uses it to pick the
     * progress bar or the details.
     */
    private var dataFetched: Boolean = false
    /**
     * Skips reloadBannerAd on the first onResume, because onViewCreated has already requested the
     * banner; later resumes reload it.
     */
    private var isUSerFirstTime = true

    @Inject
    lateinit var wifiManager: WifiManager

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // No parent is given, so the root's own layout parameters from the XML are not applied.
        // bind() fails at once with the resource name of the first missing view.
        binding = FragmentNetworkDetailsBinding.inflate(inflater, null, false)
        return binding.root
    }

    private fun beforeOnCreateInitWifiAnalyzer() {
        AppServices.initialize(mContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // AppServices is initialized before super.onViewCreated, so the scanner exists before
        // onResume calls AppServices.scanner().
        beforeOnCreateInitWifiAnalyzer()
        super.onViewCreated(view, savedInstanceState)
        DortalorConstants.logEvent(
            "screen_active",
            Pair("action_type", "screen"),
            Pair("action_name", "wifidetail_screen")
        )
        KtConstants.showRateUsNewFlow.value = true
        // Any exception here is printed and swallowed, and the steps after the failing one are
        // skipped.
        try {
            requestBannerAd()
            changeTheme()
            binding.back.setOnClickListener {
                onClickBack()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun changeTheme() {
        binding.apply { }
    }

    override fun onClickBack() {
        // Finishes the whole hosting activity rather than popping this fragment.
        mContext.finish()
    }

    /**
     * With show and dataFetched both true, details show and progress hides; with show true but no
     * data, only progress shows; with show false, both hide.
     */
    private fun checkIfDataFetched(show: Boolean) {
        binding.lytParent.visibility = if (show && dataFetched) View.VISIBLE else View.GONE
        if (show) {
            binding.myProgressBar.visibility = if (dataFetched) View.GONE else View.VISIBLE
        } else {
            binding.myProgressBar.makeGone()
        }
    }

    private fun startScan(show: Boolean) {
        if (show) {
            checkIfDataFetched(show)
            AppServices.scanner().resume()
        } else {
            // Cleared so that after Wi-Fi returns, the progress bar shows until the next update()
            // finds the network.
            dataFetched = false
            binding.lytParent.makeGone()
            AppServices.scanner().pause()
        }
    }

    override fun onResume() {
        super.onResume()
        isWifiConnected = internetController.isWifiConnected()
        startScan(isWifiConnected)
        if (isUSerFirstTime) {
            isUSerFirstTime = false
        } else {
            reloadBannerAd()
        }
        AppServices.scanner().resume()
        AppServices.scanner().listeners.add(this)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering stops update() calls while the fragment is paused.
        AppServices.scanner().listeners.remove(this)
        AppServices.scanner().pause()
    }

    override fun onStop() {
        super.onStop()
        AppServices.scanner().stop()
    }

    /**
     * Called by the scanner with each scan result while this fragment is registered as a listener.
     * The item shown is the scanned network the phone is connected to (matched by BSSID, so on a
     * dual-band router it is the band in use).
     */
    override fun update(wiFiData: WiFiData) {
        // Takes the first item whose connected flag is set; if there is none, WiFiItem.EMPTY is
        // used and its values still fill the fields below.
        val wifiInfo = wiFiData.items.find { it.additional.connected }

        val wifiItem = wifiInfo ?: WiFiItem.EMPTY
        dataFetched = wifiItem != WiFiItem.EMPTY
        // For example, Wi-Fi connected but no matching item yet gives progress visible and details
        // gone.
        if (wifiItem == WiFiItem.EMPTY && isWifiConnected) {
            binding.myProgressBar.visibility = View.VISIBLE
        } else {
            binding.myProgressBar.visibility = View.GONE
        }
        if (wifiItem == WiFiItem.EMPTY || !isWifiConnected) {
            binding.lytParent.visibility = View.GONE
        } else {
            binding.lytParent.visibility = View.VISIBLE
        }

        // Connection
        binding.tvWifiName.text = wifiItem.identifier.ssid

        // The text is the connected string, then " :", then the strength label, with no space
        // before the label.
        val connectedInfo = StringBuilder(getString(R.string.connected) + " :")
        connectedInfo.append(
            when (wifiItem.signal.strength()) {
                SignalStrength.VERY_WEAK -> getString(R.string.very_weak)
                SignalStrength.WEAK -> getString(R.string.weak)
                SignalStrength.AVERAGE -> getString(R.string.average)
                SignalStrength.GOOD -> getString(R.string.good)
                SignalStrength.EXCELLENT -> getString(R.string.excellent)
            }
        )
        binding.tvWifiSignals.text = connectedInfo.toString()

        // Key Info
        binding.tvSSid.text = wifiItem.identifier.ssid
        binding.tvBssidDesc.text = wifiItem.identifier.bssid

        val frequency = StringBuilder().apply {
            // A frequency of 2437 gives "2437MHz", with no space.
            append(wifiItem.signal.frequency).append("MHz")
        }
        binding.tvFrequency.text = frequency.toString()

        // The signal level in dBm, for example "-55dBm", is shown in the bandwidth field.
        val signalText = StringBuilder().apply {
            append(wifiItem.signal.level).append("dBm")
        }
        binding.tvBandwidth.text = signalText.toString()
        binding.tvDistance.text = wifiItem.signal.distance()
        binding.tvStandard.text = wifiItem.signal.standard.name

        // The vendor name is cut to 12 characters.
        binding.tvVendor.text = wifiItem.additional.vendorName.take(12)

        // The list's toString form is shown as is, for example "[A, B]", or "[]" when empty.
        binding.tvSecurity.text = wifiItem.security.securityTypes().map { it.name }.toString()
    }

    /**
     * Empty, so this screen loads no native ad.
     */
    override fun requestNativeAd() {

    }

    override fun requestBannerAd() {
        // The banner goes into binding.adsView, and the same name is passed for both arguments.
        loadDortalorBannerAd("wifidetail_banner", "wifidetail_banner", binding.adsView)
    }

    /**
     * Empty, like openAdHide, so app-open ad events change nothing here.
     */
    override fun openAdDisplayed() {

    }
    override fun openAdHide() {

    }
    companion object
}
