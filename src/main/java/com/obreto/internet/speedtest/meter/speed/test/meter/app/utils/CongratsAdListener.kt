/*
 * Receives ad callbacks for the congrats layout and collapses its ad view only when the ad fails
 * to show.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.CongratsBinding

class CongratsAdListener(private val binding: CongratsBinding) : AdClickListener {
    override fun onAdShowed() {
    }

    override fun onAdShowFail(error: IKAdError) {
        binding.adsView.makeGone()
    }

    override fun onAdClick() {
    }
}
