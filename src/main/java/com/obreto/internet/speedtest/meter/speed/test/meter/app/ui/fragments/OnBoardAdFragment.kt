/*
 * Shows an onboarding page that holds only a native ad, whose key is chosen from the page position
 * and a remote flag. onViewCreated paints the background with JavaConstants.themeBgColor, reads
 * "pos" from the arguments into mPos and then requests the ad. onResume reloads the ad on every
 * resume except the first. newInstance sets no arguments, in which case mPos stays 0.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import app.hilt.fragments.HiltOnBoardAdFragment
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentOnBoardAdBinding

@AndroidEntryPoint
class OnBoardAdFragment : HiltOnBoardAdFragment() {
    private var _binding: FragmentOnBoardAdBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var mPos = 0
    /**
     * The first onResume comes right after onViewCreated has already requested the ad. This flag
     * makes only later resumes call reloadNativeAd, so the first view does not load the ad twice.
     */
    private var isUSerFirstTime = true

    /**
     * With onboarding_Full_Native equal to 1, positions 0, 2 and 3 map to the three keys, and
     * position 1 or any other loads no ad. Otherwise 0 maps to the first key, 1 to the second and
     * anything else, including 2 or a negative value, to the third.
     */
    private fun loadAds(){
        if (DortalorConstants.onboarding_Full_Native.toInt() == 1) {
            when (mPos) {
                0 -> {
                    loadDortalorNativeAdCustom(
                        "onboarding1_bottom_1",
                        "onboarding1_bottom_1",
                        binding.adsView
                    )
                }
                2 -> {
                    loadDortalorNativeAdCustom(
                        "onboarding2_bottom_1",
                        "onboarding2_bottom_1",
                        binding.adsView
                    )
                }
                3 -> {
                    loadDortalorNativeAdCustom(
                        "onboarding3_bottom_1",
                        "onboarding3_bottom_1",
                        binding.adsView
                    )
                }
            }
        } else {
            when (mPos) {
                0 -> {
                    loadDortalorNativeAdCustom(
                        "onboarding1_bottom_1",
                        "onboarding1_bottom_1",
                        binding.adsView
                    )
                }
                1 -> {
                    loadDortalorNativeAdCustom(
                        "onboarding2_bottom_1",
                        "onboarding2_bottom_1",
                        binding.adsView
                    )
                }
                else -> {
                    loadDortalorNativeAdCustom(
                        "onboarding3_bottom_1",
                        "onboarding3_bottom_1",
                        binding.adsView
                    )
                }
            }
        }
    }

    override fun requestNativeAd() {
        loadAds()
    }

    override fun openAdDisplayed() {}

    override fun openAdHide() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnBoardAdBinding.inflate(inflater, container, false)
        return binding.root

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
        // Set before the position is read; it does not depend on mPos.
        binding.container.setBackgroundColor(JavaConstants.themeBgColor)
        arguments?.let {
            mPos = it.getInt("pos", 0)
        }
        // Must follow the read of mPos, because loadAds chooses the key from it.
        requestNativeAd()
    }



    override fun requestBannerAd() {

    }

    companion object {
        fun newInstance() = OnBoardAdFragment()
    }

}
