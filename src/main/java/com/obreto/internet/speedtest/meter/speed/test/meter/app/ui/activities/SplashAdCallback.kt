/*
 * Reacts to the splash ad's outcome, and dismiss, failure and timeout all end in launchMain. On
 * dismiss, it marks the ad as shown in both the activity and KtConstants and hides the ad view
 * first. On failure, it clears those flags. On timeout, it leaves the flags as they are, and
 * onAdsShowed does nothing.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone

class SplashAdCallback(private val activity: SpActivity) : app.ads.callbacks2.AdsShowListener {

    override fun onAdsDismiss() {
        activity.isInterShowed = true
        KtConstants.SPLASH_OPEN_SHOWED = true
        val adsView: com.dortalor.android.sdk.widgets.IkmWidgetAdView = activity.binding.adsView
        adsView.makeGone()

        activity.launchMain()


    }

    override fun onAdsShowFail(error: IKAdError) {

        KtConstants.SPLASH_OPEN_SHOWED = false
        activity.isInterShowed = false

        activity.launchMain()
    }

    override fun onAdsShowTimeout() {
        activity.launchMain()

    }

    override fun onAdsShowed() {

    }
}
