/*
 * Forwards ad lifecycle events to an AdEventListener3 for a banner, tagging each one with the
 * fixed placement and the loader's screenName as read when the event arrives. Only dismissal and
 * showing are passed on, and the other events are accepted and ignored.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.fyber.fairbid.ads.ImpressionData
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class BannerEventListener(
    private val callback: AdEventListener3,
    private val placement: String,
    private val loader: AdInfo
) : AdEventListener {
    override fun onAdClicked(adNetwork: String) {
    }

    override fun onAdCompleted(adNetwork: String) {
    }

    /**
     * Closing is reported with onAdClosed, and the adNetwork argument is dropped.
     */
    override fun onAdDismissed(adNetwork: String) {
        callback.onAdClosed(placement, loader.screenName)
    }

    override fun onAdShowed(adNetwork: String) {
        callback.onAdShown(placement, loader.screenName)
    }

    override fun onAdStarted(adNetwork: String) {
    }

    override fun onImpression(impressionData: ImpressionData?) {
    }

    override fun onAdShowFail(adNetwork: String, error: IKAdError) {
    }

    override fun onRevenuePaid(
        adUnit: String,
        impressionData: ImpressionData?
    ) {
    }
}
