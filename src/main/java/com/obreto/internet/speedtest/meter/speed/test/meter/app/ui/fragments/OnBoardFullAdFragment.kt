/*
 * Shows an onboarding page that is a full-screen native ad, with a shimmer placeholder and a Next
 * button over it. onCreateView inflates the binding, and onViewCreated takes the host as
 * OnBoardAdListener, paints the theme background, requests the ad, logs the screen event and wires
 * Next. The Next button and the ad's own callback both lead to the same onAdClick on the host. The
 * shimmer is hidden when the ad loads and shown again when it fails.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.OnBoardAdListener
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible

import app.hilt.fragments.OnBoardFullAdFragmentBase

import dagger.hilt.android.AndroidEntryPoint

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.OnBoardFullAdBinding

@AndroidEntryPoint
class OnBoardFullAdFragment : OnBoardFullAdFragmentBase() {

    companion object

    private var _binding: OnBoardFullAdBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private var onBoardAdListener: OnBoardAdListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OnBoardFullAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host does not implement OnBoardAdListener; it is set
        // before requestNativeAd so the ad callback can reach it.
        onBoardAdListener = mContext as OnBoardAdListener

        binding.container.setBackgroundColor(JavaConstants.themeBgColor)

        requestNativeAd()

        DortalorConstants.logClickEvent(
            "screen_active",
            "action_name" to "fullnativeonboarding",
            "action_type" to "screen"
        )

        binding.shimmer.btnNext.setOnClickListener {
            onBoardAdListener?.onAdClick()
        }
    }

    override fun requestNativeAd() {
        // The trailing lambda sends the ad's callback to onAdClick, the same action as the Next
        // button.
        loadDortalorNativeAdCustomOnBoard("onboarding_fullnative", "onboarding_fullnative", binding.adsView, true){
            onBoardAdListener?.onAdClick()
        }
    }

    override fun requestBannerAd() {}

    override fun nativeLoadedInChild() {
        super.nativeLoadedInChild()
        binding.shimmer.shimmerParent.makeGone()
    }

    override fun nativeFailedInChild() {
        super.nativeFailedInChild()
        binding.shimmer.shimmerParent.makeVisible()
    }

    override fun openAdDisplayed() {}
    override fun openAdHide() {}
}
