/*
 * Receives ad callbacks for the delete dialog and hides its ad view when showing the ad fails.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DeleteDialogBinding

class DeleteDialogAdListener(private val binding: DeleteDialogBinding) : AdClickListener {
    override fun onAdShowed() {
    }

    override fun onAdShowFail(error: IKAdError) {
        binding.adsView.makeGone()
    }

    override fun onAdClick() {
    }
}
