/*
 * Shows an offline notice whose header, title and message depend on a "frag_type" key, loads a
 * native ad into the ad view, and lets the user open the system Wi-Fi settings or leave.
 * newInstance packs the key and a from_launcher flag into the arguments. onViewCreated sets up the
 * two buttons, reads both values back and picks one of five text sets. The back button and the
 * host's back handling both go through onClickBack, which closes the host activity and, when
 * opened from the launcher, starts HomeActivity first.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import app.hilt.fragments.HiltNoInternetFragment
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentNoInternetBinding

@AndroidEntryPoint
class NoInternetFragment : HiltNoInternetFragment(), BackNavigable {
    /**
     * Uses the same key for both arguments and draws into binding.adsView, so it may only run
     * after onCreateView has set binding.
     */
    override fun requestNativeAd() {
        loadDortalorNativeAdCustom(
            "wifiinternetrequired_native",
            "wifiinternetrequired_native", binding.adsView
        )
    }

    /**
     * Filled from the "from_launcher" argument in onViewCreated; stays false when the fragment has
     * no arguments.
     */
    private var from_launcher: Boolean = false
    /**
     * When from_launcher is true, HomeActivity is started before mContext is finished, so closing
     * this screen leads to the home screen; otherwise mContext is simply finished.
     */
    override fun onClickBack() {
        Log.d("checkback", "onClickBack: 5")

        if (from_launcher) {
            startActivity(Intent(mContext, HomeActivity::class.java))
        }

        mContext.finish()
    }

    /**
     * lateinit, so reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNoInternetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        binding = FragmentNoInternetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the texts are set; binding already exists because onCreateView ran first.
        requestNativeAd()
        binding.apply {
            back.setOnClickListener {
                onClickBack()
            }
            btnAllow.setOnClickListener {
                // Open the system Wi-Fi settings if any app can handle it
                val intent = Intent("android.settings.WIFI_SETTINGS")
                // resolveActivity gives null when no activity handles the action, so the click
                // then does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(mContext.packageManager) != null) {
                    startActivity(intent)
                }
            }
        }

        // Without arguments the layout's default texts stay and from_launcher remains false.
        arguments?.let {
            var string = ""
            it.getString("frag_type", "").apply {
                string = this
            }

            it.getBoolean("from_launcher", false).apply {
                from_launcher = this
            }

             // An empty or unlisted key keeps the default texts. Keys match exactly and
             // case-sensitively: "FOR_Network_DETAIL" matches, "for_network_detail" does not. Each
             // branch sets the same three views: tv1, textViewAlert and tvHead.
             if (string != ""){
                 binding.apply {
                     when(string){
                         "for_conneceted_device" -> {
                             tv1.setText(getString(R.string.wifi_service))
                             textViewAlert.setText(getString(R.string.turn_on_wifi3))
                             tvHead.setText(getString(R.string.connected_devices))
                         }

                         "for_signal_strength" -> {
                             tv1.setText(getString(R.string.wifi_service))
                             textViewAlert.setText(getString(R.string.turn_on_wifi))
                             tvHead.setText(getString(R.string.signal_strength))
                         }

                         "for_weather" -> {
                             tv1.setText(getString(R.string.no_internet))
                             textViewAlert.setText(getString(R.string.turn_on_internet_msg_weather))
                             tvHead.setText(getString(R.string.weather))
                         }

                         "FOR_Network_DETAIL" -> {
                             tv1.setText(getString(R.string.wifi_service))
                             textViewAlert.setText(getString(R.string.turn_on_wifi4))
                             tvHead.setText(getString(R.string.network_details))
                         }

                         "for_wifi_channel" -> {
                             tv1.setText(getString(R.string.wifi_service))
                             textViewAlert.setText(getString(R.string.turn_on_wifi2))
                             tvHead.setText(getString(R.string.wifi_analyzer))
                         }
                     }
                 }

            }
        }

    }
    override fun requestBannerAd() {}

    override fun openAdDisplayed() {}

    override fun openAdHide() {}

    companion object {
        /** The offline screen for the screen that was asked for (its key) and where it was opened from. */
        fun newInstance(fragType: String, from_launcher: Boolean) = NoInternetFragment().apply {
            // These keys must match the ones read back in onViewCreated.
            arguments = Bundle().apply {
                putString("frag_type", fragType)
                putBoolean("from_launcher", from_launcher)
            }
        }
    }

}
