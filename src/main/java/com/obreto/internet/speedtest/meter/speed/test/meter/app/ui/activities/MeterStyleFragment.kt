/*
 * Lists meter styles, tracks the choice as a zero-based selectedPos, and stores it in preferences
 * as a one-based meterStyle when Save is pressed. Back and Save both finish the host activity, and
 * only Save writes. A native ad loads when the view is created and reloads on every resume after
 * the first.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider

import dagger.hilt.android.AndroidEntryPoint

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.MeterStyleBinding

@AndroidEntryPoint
class MeterStyleFragment : MeterStyleFragmentBase(), BackNavigable {

    /**
     * Zero-based: a stored meterStyle of 3 gives selectedPos 2.
     */
    var selectedPos = 0
    private lateinit var binding: MeterStyleBinding

    /**
     * Finishes the whole host activity rather than popping this fragment.
     */
    override fun onClickBack() {
        mContext.finish()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MeterStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Skips the first resume, because onViewCreated has already requested the ad.
     */
    private var isUSerFirstTime = true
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

        DortalorConstants.eventForOptByAction(
            "screen_active",
            "action_name" to "meter_screen",
            "action_type" to "screen"
        )
        requestNativeAd()
        KtConstants.showRateUsNewFlow.value = true
        binding.run {
            selectedPos = myPref.meterStyle - 1
            val adapter = MeterStyleAdapter(this@MeterStyleFragment, ListProvider.getMeterStyleList())
            recView.adapter = adapter
            back.setOnClickListener { onClickBack() }
            btnSave.setOnClickListener {
                // Converts back to the one-based stored form before closing.
                myPref.meterStyle = selectedPos + 1
                onClickBack()
            }

        }
    }

    override fun openAdHide() {
    }

    override fun openAdDisplayed() {
    }

    override fun requestBannerAd() {
    }

    override fun requestNativeAd() {

        loadDortalorNativeAdCustom(
            "metterstyle_native",
            "metterstyle_native",
            binding.adsView
        )


    }

    companion object {
        
    }
}
