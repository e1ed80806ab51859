/*
 * Hosts a three-tab Wi-Fi analysis screen. Selecting a tab swaps a new child fragment into
 * R.id.container: channel graph, time graph or channel rating. onCreate sets up AppServices and
 * builds the settings and loader before any lifecycle callback calls AppServices.scanner(). The
 * shared scanner follows the lifecycle: onStart resumes it only with permission granted and Wi-Fi
 * on, onResume resumes it when Wi-Fi is on, onPause pauses it and onStop stops it.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.google.android.material.tabs.TabLayout
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants

import app.elvelia.ChannelGraphFragment
import app.wifi.TimeGraphFragment
import app.hilt.fragments.BaseWifiFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentChannelMainBinding

import localesettings.AppServices
import localesettings.LocaleSettingsLoader

import wifisettings.WifiSettings

@AndroidEntryPoint
class ChannelMainFragment : BaseWifiFragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentChannelMainBinding
    /**
     * Built once in onCreate from the shared settings.
     */
    private var mainReload: LocaleSettingsLoader? = null
    private lateinit var settings: WifiSettings

    /**
     * Injected by Hilt and checked in onStart and onResume, so the scanner is resumed only while
     * Wi-Fi is enabled.
     */
    @Inject
    lateinit var wifiManger: WifiManager

    /**
     * Has to run before any AppServices.scanner() call in the lifecycle methods, because settings
     * and the loader are built from the services set up here.
     */
    private fun beforeOnCreateInitWifiAnalyzer() {
        // Runs first because the next line reads AppServices.settings, which is taken from the
        // services set up here.
        AppServices.initialize(mContext)
        settings = AppServices.settings
        PreferenceManager.getDefaultSharedPreferences(settings.repository.context)
        mainReload = LocaleSettingsLoader(settings)
    }

    /**
     * Uses childFragmentManager, so tab content is nested inside this fragment. Each call drops
     * whatever R.id.container held and commits asynchronously.
     */
    fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so that settings and the loader exist before onStart and onResume
        // reach the scanner.
        beforeOnCreateInitWifiAnalyzer()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, and keeps the binding for
        // onViewCreated.
        return FragmentChannelMainBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun onPause() {
        AppServices.scanner().pause()
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        // With Wi-Fi off, the scanner stays paused from onPause.
        if (wifiManger.isWifiEnabled) {
            AppServices.scanner().resume()
        }
    }

    override fun onStart() {
        super.onStart()
        val permissionService = AppServices.permissionService

        // Both checks must pass here, while onResume checks only Wi-Fi. A normal start therefore
        // calls resume twice: once here and once in onResume.
        if (permissionService.isPermissionGranted()) {

            if (wifiManger.isWifiEnabled) {
                AppServices.scanner().resume()
            }
        }
    }

    override fun onStop() {
        // onPause only pauses the scanner, while leaving the visible state stops it fully.
        AppServices.scanner().stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reports this screen as the active one
        DortalorConstants.logEvent(
            "screen_active",
            Pair("action_type", "screen"),
            Pair("action_name", "wifianalyzer_screen")
        )

        KtConstants.showRateUsNewFlow.value = true
        binding.back.setOnClickListener {
            // Back finishes mContext as a whole instead of popping a fragment.
            mContext.finish()
        }

        // Tabs are added in order, so positions 0, 1 and 2 match the branches in the listener
        // below.
        val tabLayout = binding.tabLayout
        tabLayout.addTab(tabLayout.newTab().apply {
            setText(getString(R.string.txt_channel_graph))
            setContentDescription("tab channel graph")
        })
        tabLayout.addTab(tabLayout.newTab().apply {
            setText(getString(R.string.txt_time_graph))
            setContentDescription("tab time graph")
        })
        tabLayout.addTab(tabLayout.newTab().apply {
            setText(getString(R.string.txt_channel_rating))
            setContentDescription("tab channel rating")
        })

        // The first addTab auto-selects tab 0 before any listener is attached, so its content is
        // placed here by hand.
        replaceFragment(ChannelGraphFragment())

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {


                // Each selection builds a fresh fragment, so the previous tab's state is not kept.
                // A null tab or any other position changes nothing.
                when (tab?.position) {
                    0 -> {

                        replaceFragment(ChannelGraphFragment())
                    }

                    1 -> {

                        replaceFragment(TimeGraphFragment())
                    }

                    2 -> {

                        replaceFragment(ChannelRatingFragment())
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting the current tab leaves its content as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    /**
     * Forwards an update request to the shared scanner for callers outside this fragment.
     */
    fun update() {
        AppServices.scanner().update()
    }

    companion object {
    }

}
