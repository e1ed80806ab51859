package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import app.ads.callbacks2.AdLoadFailListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** An interstitial load result for the splash: a failed load answers false. */
interface LoadCallback : AdLoadFailListener {
    fun invoke(p1: Boolean)

    /**
     * A failed load answers false; what a success reports is left to implementers.
     */
    override fun onAdLoadFail(iKAdError: IKAdError) = invoke(false)
}
