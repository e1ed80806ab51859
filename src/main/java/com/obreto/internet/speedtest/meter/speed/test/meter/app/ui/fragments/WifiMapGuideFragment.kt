/*
 * Shows a guide screen inflated from WifiMapGuideBinding. Its back button leads to onClickBack,
 * which calls finish on mContext. onCreateView must assign binding before onViewCreated wires the
 * listener.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.WifiMapGuideBinding

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable

import dagger.hilt.android.AndroidEntryPoint

import app.hilt.fragments.HiltWifiMapGuideFragmentBase

import javax.inject.Inject

@AndroidEntryPoint
class WifiMapGuideFragment : HiltWifiMapGuideFragmentBase(), BackNavigable {

    /**
     * Assigned in onCreateView; because it is lateinit, any read before then throws.
     */
    lateinit var binding: WifiMapGuideBinding

    @Inject
    lateinit var wifiManager: WifiManager

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's own layoutInflater with no parent, and the root is returned
        // for the fragment to attach.
        binding = WifiMapGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener { onClickBack() }
    }

    override fun onClickBack() {
        // Calls finish on mContext rather than popping the fragment, so leaving this guide closes
        // the whole host screen.
        mContext.finish()
    }

    companion object
}
