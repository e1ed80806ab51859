/*
 * Forwards only ad clicks to the click listener, tagged with this placement id and the MAX ad unit
 * id. Every other network event is accepted and ignored.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.fyber.fairbid.ads.ImpressionData
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.loader.AdClickListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener

internal class AdNetworkEventListener(
    private val clickListener: AdClickListener,
    private val placementId: String,
    private val adManager: MaxLoader
) : AdEventListener {
    override fun onAdImpression(impressionData: ImpressionData) {

    }

    override fun onAdLoadSucceeded(adNetwork: String) {

    }

    override fun onAdClicked(adNetwork: String) {
        // The ad unit id is read from the manager when the click arrives, not captured at
        // construction.
        clickListener.onAdClicked(placementId, adManager.adUnitId)
    }

    override fun onAdShowed(adNetwork: String) {

    }

    override fun onAdLoadRequested(adNetwork: String) {

    }

    override fun onAdRevenuePaid(adUnit: String, impressionData: ImpressionData) {

    }

    override fun onAdShowFail(adNetwork: String, error: IKAdError) {

    }

    override fun onAdDismissed(adNetwork: String) {

    }
}
