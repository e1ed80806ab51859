/*
 * Hosts one fragment chosen at launch. A non-blank data URI opens the browser fragment directly.
 * Otherwise the for_key extra selects which fragment fills R.id.container. Every branch stores the
 * new fragment as backListener, and handleBackPress forwards back presses to it, so the shown
 * fragment decides what back does. The isInterShowed, from_launcher and isFromUninstall extras are
 * read once and passed into the fragment factories, and in the extras branch the key is also
 * copied into activityName.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import app.hilt.fragments.InternetCheckMainFragmentFactory
import app.hilt.fragments.LocationPerMainFragmentFactory
import app.hilt.fragments.TestFragmentCompanion
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.BrowserHistoryFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.InternetCheckMainFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.LocationPerMainFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SpeedHistoryFrag
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WifiMapGuideFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragReplaceBinding

@AndroidEntryPoint
class FragReplaceActivity : FragReplaceActivityBase() {
    /**
     * Screen selector taken from the for_key extra, or set to "for_browser" when the activity is
     * opened with a data URI; it stays empty when neither is present.
     */
    private var key: String = ""
    private var isInterShowed: Boolean = false
    private var from_launcher: Boolean = false

    private lateinit var binding: FragReplaceBinding
    /**
     * Set to the fragment placed in the container; it stays null when no branch runs, and then
     * back presses do nothing in this activity.
     */
    private var backListener: BackNavigable? = null

    /**
     * Swaps whatever is in R.id.container without adding the transaction to the back stack, so
     * back handling goes through backListener instead.
     */
    private fun replaceFragment(newFragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, newFragment, null).commit()
    }

    /**
     * Only delegates to the current fragment; no finish happens here as a fallback.
     */
    override fun handleBackPress() {
        backListener?.onClickBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragReplaceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        JavaUtils.setStatusBarColor(activity)
        Log.d("opopopop", "onCreate: " + intent.extras)

        // A URI in the launching intent takes priority over any extras.
        val browsUrlData = intent?.data?.toString()

        if (!browsUrlData.isNullOrBlank()) {
            key = "for_browser"
            Log.d("opopopop", "browserUrl: $browsUrlData")
            // The second argument is true on this URI path and false in the key-driven for_browser
            // branch.
            val browserFragment = BrowserFragment.newInstance(browsUrlData, true)
            backListener = browserFragment
            replaceFragment(browserFragment)

        } else {

            Log.d("opopopop", "onCreate: ")
            // With no extras, nothing is placed in the container and backListener stays null.
            intent?.extras?.let { extras ->
                key = extras.getString("for_key", "")
                isInterShowed = extras.getBoolean("isInterShowed", false)
                from_launcher = extras.getBoolean("from_launcher", false)

                Log.d("iiiiii", "onCreate: frag replace activity, $isInterShowed")
                activityName = key
                // A key that matches no branch leaves the container empty.
                when (key) {
                    "for_browser" -> {
                        val targetUrl =
                            if (!"".isBlank()) "" else extras.getString(
                                "url"
                            ) ?: "https://www.google.com/search?q="
                        val fragment = BrowserFragment.newInstance(targetUrl, false)
                        backListener = fragment
                        replaceFragment(fragment)
                    }

                    "for_speed_test_tap" -> {
                        // The first argument is true for this tap entry and false for
                        // for_speed_test; isFromUninstall is read only on this path, while the
                        // other path passes false.
                        val fragment = TestFragmentCompanion.newInstance(
                            true,
                            isInterShowed,
                            extras.getBoolean("isFromUninstall", false),
                            from_launcher,
                        )
                        backListener = fragment
                        replaceFragment(fragment)
                    }

                    "for_meter_style" -> {
                        val fragment = MeterStyleFragment()
                        backListener = fragment
                        replaceFragment(fragment)
                    }

                    "for_history" -> {
                        val fragment = SpeedHistoryFrag()
                        backListener = fragment
                        replaceFragment(fragment)
                    }

                    "for_browser_history" -> {
                        val fragment = BrowserHistoryFragment()
                        backListener = fragment
                        replaceFragment(fragment)
                    }

                    "for_speed_test" -> {
                        val fragment = TestFragmentCompanion.newInstance(
                            false,
                            isInterShowed,
                            false,
                            from_launcher,
                        )
                        backListener = fragment
                        replaceFragment(fragment)
                    }

                    "for_wifi_list" -> {
                        // The key is passed on unchanged, so the factory receives "for_wifi_list".
                        val fragment = LocationPerMainFragmentFactory.newInstance(
                            key,
                            isInterShowed,
                            false,
                        )
                        backListener = fragment
                        replaceFragment(fragment)
                    }

                    "for_data_block" -> {
                        val fragment = BlockDataMainFrag()
                        // Both data-block keys use the same fragment class and differ only in the
                        // forSearch argument, which is set before the transaction is committed.
                        fragment.arguments = Bundle().apply { putBoolean("forSearch", false) }
                        backListener = fragment
                        replaceFragment(fragment)
                    }

                    "for_data_block_search" -> {
                        val fragment = BlockDataMainFrag()
                        fragment.arguments = Bundle().apply { putBoolean("forSearch", true) }
                        backListener = fragment
                        replaceFragment(fragment)
                    }

                    "for_weather" -> {
                        // for_weather passes false as the second argument, while the four keys
                        // below pass true, each with its own key.
                        val fragment = InternetCheckMainFragmentFactory.newInstance(
                            key,
                            false,
                            isInterShowed,
                            from_launcher,
                        )
                        backListener = fragment
                        replaceFragment(fragment)
                    }

                    "for_conneceted_device",
                    "for_wifi_channel",
                    "for_signal_strength",
                    "FOR_Network_DETAIL",
                    -> {
                        val fragment = InternetCheckMainFragmentFactory.newInstance(
                            key,
                            true,
                            isInterShowed,
                            from_launcher,
                        )
                        backListener = fragment
                        replaceFragment(fragment)
                    }

                    "FOR_Wifi_MAP_GUIDE" -> {
                        // The guide fragment is created without arguments.
                        val wifiMapGuideFragment = WifiMapGuideFragment()
                        backListener = wifiMapGuideFragment
                        replaceFragment(wifiMapGuideFragment)
                    }
                }
            }
        }
    }
}
