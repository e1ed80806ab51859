/*
 * Shows the devices on the connected Wi‑Fi network and opens a detail screen for a tapped device.
 * The view is built in onCreateView, and onViewCreated then wires the list adapter, the click and
 * back handlers, and launches runWhoIsConnectedScan. Each onResume checks whether Wi‑Fi is
 * connected: if so it labels the network name, starts a scan through LookupState and shows the
 * content, otherwise it hides the content. The banner ad is requested once in onViewCreated and
 * reloaded on every later resume.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import adapters.ConnectedDeviceAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.device.MyDevice
import app.device.LookupState
import app.device.startScan
import app.hilt.fragments.runWhoIsConnectedScan
import app.model.SearchSuggestion
import android.content.Intent
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.WifiDeviceDetailActivity
import app.hilt.fragments.HiltWhoIsConnectedBase
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.WhoIsConnectedBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WhoIsConnectedFragment : HiltWhoIsConnectedBase(), BackNavigable {


    /**
     * Assigned in onCreateView; any access before that throws, being lateinit.
     */
    lateinit var binding: WhoIsConnectedBinding

    @Inject
    lateinit var wifiManager: WifiManager

    /**
     * Lazy, so it first reads wifiManager on first use, after Hilt injection has run.
     */
    val myNetworkScanner by lazy { LookupState(wifiManager) }

    var list = listOf<MyDevice>()

    /**
     * Lazy: the adapter gets whatever list holds at its first access, which is in onViewCreated.
     */
    val connectedAdapter by lazy { ConnectedDeviceAdapter(list) }

    /**
     * Lets the first onResume skip the banner reload, because onViewCreated has just requested
     * one.
     */
    private var isUSerFirstTime = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = layoutInflater
        // Inflated with no parent and not attached; the fragment host attaches the returned root.
        val whoIsConnectedBinding = WhoIsConnectedBinding.inflate(layoutInflater, null, false)
        binding = whoIsConnectedBinding

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The result of isWifiConnected decides whether a scan runs on this resume.
        checkPerAndStartScann(internetController.isWifiConnected())
        if (isUSerFirstTime) {
            isUSerFirstTime = false
        } else {
            reloadBannerAd()
        }
    }


    private fun checkPerAndStartScann(startScann: Boolean) {
        if (startScann) {
            val provider = networkProvider()
            // With the supplicant not COMPLETED, the provider is "<unknown ssid>", which is
            // non-empty and so is shown as the name.
            if (provider.isNotEmpty()) {
                binding.tvWifiName.text = provider
            }
            startScanning()
            binding.lytParent.visibility = View.VISIBLE
        } else {
            binding.lytParent.visibility = View.GONE

        }
    }

    // Returns the connected network's SSID without surrounding quotes.
    private fun networkProvider(): String {
        val manager = mContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectionInfo: WifiInfo = manager.connectionInfo
        val ssid: String = if (connectionInfo.supplicantState == SupplicantState.COMPLETED) {
            connectionInfo.ssid
        } else {
            "<unknown ssid>"
        }
        // Example: an SSID of "\"HomeNet\"" becomes HomeNet; an unquoted name passes through
        // unchanged.
        return ssid.removePrefix("\"").removeSuffix("\"")
    }

    private fun startScanning() {
        // Tied to the view's lifecycle, so the scan coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            myNetworkScanner.startScan()
        }
    }

    private fun changeTheme() {
        // No theme adjustments are applied to the layout.
        binding.apply { }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        KtConstants.showRateUsNewFlow.value = true

        DortalorConstants.logEvent(
            "screen_active",
            Pair("action_type", "screen"),
            Pair("action_name", "wifisecurity_screen")
        )

        requestBannerAd()
        changeTheme()
        binding.recView.adapter = connectedAdapter
        // A tapped device opens its details: its name (or address) and MAC as a SearchSuggestion.
        connectedAdapter.onDeviceClick = { device ->
            startActivity(
                Intent(mContext, WifiDeviceDetailActivity::class.java)
                    .putExtra("HOST", SearchSuggestion(device.hostname ?: device.ipAddress, device.macAddress ?: ""))
            )
        }
        binding.back.setOnClickListener {
            onClickBack()
        }
        // This scan runs once per view, separately from the scan started on each resume.
        viewLifecycleOwner.lifecycleScope.launch {
            runWhoIsConnectedScan()
        }
    }

    override fun requestNativeAd() {
    }

    override fun requestBannerAd() {
        val bannerContainer = binding.adsView
        loadDortalorBannerAd("whoconnect_banner", "whoconnect_banner", bannerContainer)
    }

    override fun openAdDisplayed() {
    }

    override fun openAdHide() {
    }

    /**
     * Back finishes the hosting activity rather than popping a fragment.
     */
    override fun onClickBack() {
        mContext.finish()
    }

    companion object

}
