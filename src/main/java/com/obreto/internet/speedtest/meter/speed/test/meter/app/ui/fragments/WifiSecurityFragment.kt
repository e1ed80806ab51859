/*
 * Scans the local Wi‑Fi subnet for devices and lists them as they are found. A scan starts in
 * scanIdMac, which checks the btnClick guard, Wi‑Fi state and connectivity, then clears hosts. It
 * works out the device's IPv4 address and prefix length and passes them to HostScanner, with this
 * fragment as the ScanResultListener. The scanner reports back through the processFinish
 * overloads, which move onto the main thread before postData appends to hosts and refreshes the
 * adapter and counter. processFinish(Boolean) re-enables scanning, and a scan starts from the
 * discover button or on every onResume while Wi‑Fi is on.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import adapters.HostListAdapter

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.WifiSecurityBinding

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters.HostAdapterFactory
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.safedk.android.utils.Logger

import dagger.hilt.android.AndroidEntryPoint

import app.hilt.fragments.HiltWifiSecurityFragmentBase

import listeners.ScanResultListener

import app.model.SearchSuggestion
import app.model.WirelessHelper

import scanner.HostScanner

import java.math.BigInteger
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.UnknownHostException
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

@AndroidEntryPoint
class WifiSecurityFragment : HiltWifiSecurityFragmentBase(), ScanResultListener {

    /* WifiManager */

    @Inject
    lateinit var wifiManager: WifiManager

    /* Data */
    @Inject
    lateinit var hostAdapterFactory: HostAdapterFactory
    /**
     * Devices found in the current scan; scanIdMac clears it when a new scan starts, and postData
     * adds to it on the main thread.
     */
    private val hosts = ArrayList<SearchSuggestion>()
    /**
     * Null until setupHostsAdapter runs, so the safe calls skip list updates made before then.
     */
    private var hostAdapter: HostListAdapter? = null
    lateinit var binding: WifiSecurityBinding
    @Inject
    lateinit var wireless: WirelessHelper

    /* Scan */
    private var btnClick = true
    /**
     * Bound to the main looper, so runnables posted from scan callbacks run on the UI thread,
     * where binding and hosts can be touched.
     */
    var scanHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Must run on the main thread. Each call submits a fresh copy of hosts, so the adapter never
     * holds the list this fragment keeps changing. It also updates the counter, e.g. a third host
     * shows 3.
     */
    fun postData(host: SearchSuggestion) {
        hosts.add(host)
        hostAdapter?.submitList(ArrayList<Any>(hosts))
        binding.totalDevices.text = hosts.size.toString()
        setSpeedometer(hosts.size)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = WifiSecurityBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun changeTheme() {
        binding.apply {
            cardTop.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
            cardRec.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun scanIdMac() {
        // btnClick is false only while a scan runs. It returns to true in processFinish(Boolean)
        // or when the address lookup fails, so a tap during a scan just shows a toast.
        if (!btnClick) {
            JavaUtils.showToast(mContext, getString(R.string.scan_progress)) //scanning in progress
        } else if (!wireless.wifiManager.isWifiEnabled) {
            btnClick = true
            JavaUtils.showToast(mContext, getString(R.string.wifi_disabled))
        } else if (wireless.connectivityManager.activeNetworkInfo?.isConnectedOrConnecting != true) {
            btnClick = true
            JavaUtils.showToast(mContext, getString(R.string.not_connected_wifi))
        } else {
            btnClick = false
            // Clearing results before the new scan keeps devices from an earlier run out of the
            // list.
            hosts.clear()
            hostAdapter?.submitList(ArrayList<Any>(hosts))
            binding.totalDevices.text = "0"
            setSpeedometer(hosts.size)
            binding.progress.visibility = View.VISIBLE
            binding.textProgress.visibility = View.VISIBLE
            binding.discoverHosts.visibility = View.GONE
            try {
                val wifiInfo = wireless.wifiManager.connectionInfo
                var ip = wifiInfo!!.ipAddress
                if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) ip =
                    Integer.reverseBytes(ip)

                val ipByteArray =
                    BigInteger.valueOf(ip.toLong()).toByteArray()
                // The round trip through bytes and InetAddress leaves host as the address in a
                // big-endian int: 0xC0A8010A becomes bytes C0 A8 01 0A and back again.
                val address = InetAddress.getByAddress(ipByteArray)
                val host = BigInteger(address.address).toInt()
                val dhcp = wireless.wifiManager.dhcpInfo
                var netmask = 0
                if (dhcp != null) {
                    netmask = Integer.bitCount(dhcp.netmask)
                    // An implausible DHCP netmask falls back to the interface's prefix length
                    if (netmask < 4 || netmask > 32) {
                        // A SocketException or UnknownHostException here is swallowed, leaving
                        // netmask at its DHCP-derived value.
                        try {
                            val local = wireless.localAddress()
                            // The interface that owns the local address supplies the prefix
                            // length; if no interface matches, netmask becomes 0.
                            val network = NetworkInterface.getByInetAddress(local)
                            if (network != null) {
                                for (address in network.interfaceAddresses) {
                                    // Only the entry whose address equals the local one is used,
                                    // since one interface can carry several addresses.
                                    if (local == address.address) {
                                        netmask = address.networkPrefixLength.toInt()
                                        break
                                    }
                                }
                            } else {
                                netmask = 0
                            }
                        } catch (_: SocketException) {
                        } catch (_: UnknownHostException) {
                        }
                    }
                }

                val scanner =
                    HostScanner(this)
                // The host and prefix length define the subnet to scan; results come back through
                // the processFinish callbacks.
                scanner.scan(host, netmask, 150)
            } catch (_: UnknownHostException) {
                // If the address cannot be built, the guard and the UI return to idle so the user
                // can try again.
                btnClick = true
                binding.progress.visibility = View.GONE
                binding.textProgress.visibility = View.GONE
                binding.discoverHosts.visibility = View.VISIBLE
            }
        }
    }

    override fun <T : Throwable> processFinish(output: T) {

    }

    private fun setupHostsAdapter() {
        try {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@WifiSecurityFragment.mContext)
                // The factory receives openWifiSettings as the action its rows can trigger.
                hostAdapter = hostAdapterFactory.create { openWifiSettings() }
                adapter = hostAdapter
            }
            // Restores the counter when the view is rebuilt while hosts still holds results.
            if (!hosts.isEmpty()) {
                binding.totalDevices.text = hosts.size.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts a host scan when the discover button is clicked
     */
    private fun setupHostDiscovery() {
        try {
            binding.discoverHosts.setOnClickListener {
                scanIdMac()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The SSID is read before refresh runs; TextUtils.isEmpty treats null and empty alike,
            // and both show ---.
            var extraInfo = wireless.currentSsid()
            wireless.refresh()
            if (TextUtils.isEmpty(extraInfo)) {
                binding.wifiTitle.text = "---"
            } else
                binding.wifiTitle.text = extraInfo
            changeTheme()
            binding.btnAllow.setOnClickListener {
                openWifiSettings()
            }
            setupHostsAdapter()
            setupHostDiscovery()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.progress.visibility = View.GONE
        binding.textProgress.visibility = View.GONE
        binding.discoverHosts.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // This checks the injected wifiManager, while scanIdMac checks wireless.wifiManager. With
        // Wi‑Fi on, a new scan starts on every resume and the permission layout is hidden.
        if (wifiManager.isWifiEnabled) {
            scanIdMac()
            binding.lytParent.visibility = View.VISIBLE
            binding.lytPermission.visibility = View.GONE
        } else {
            binding.lytParent.visibility = View.GONE
            binding.lytPermission.visibility = View.VISIBLE
        }
    }

    override fun processFinish(progress: Int) {
        //Not needed
    }

    fun processFinish(eventUpdate: String) {
        //Not needed
    }

    private fun openWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        // Launching only when some activity resolves the intent avoids an
        // ActivityNotFoundException on devices without a Wi‑Fi settings screen.
        if (intent.resolveActivity(mContext.packageManager) != null) {
            startActivitySafe(mContext, intent)
        }
    }

    @SuppressLint("SetTextI18n")
    fun processFinish(host: SearchSuggestion?) {
        try {
            // Results for a detached fragment, or a null host, are dropped instead of reaching
            // views that may be gone.
            if (isDetached || host == null) {
                return
            }
            scanHandler.post { postData(host) }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun processFinish(host: SearchSuggestion, max: AtomicInteger) {
        try {
            if (isDetached) {
                return
            }
            // This overload reaches the main thread through mContext.runOnUiThread rather than
            // scanHandler.
            mContext.runOnUiThread { postData(host) }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun processFinish(isFinished: Boolean) {
        try {
            if (isDetached) {
                return
            }
            // The guard is reset at once, but the views go back to idle only when isFinished is
            // true, and only once the posted runnable runs.
            btnClick = true
            scanHandler.post {
                if (isFinished) {
                    binding.apply {
                        discoverHosts.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                        textProgress.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun setSpeedometer(text: Int) {
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun startActivitySafe(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored instead of being passed to startActivity.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

}
