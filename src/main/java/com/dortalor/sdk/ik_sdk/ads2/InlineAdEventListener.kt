/*
 * Passes inline ad events on to an AdEventListener3 for one controller, and ignores every callback
 * except show and revenue. On revenue it reports an impression first. When impression data is
 * present, it then sends the net payout to Adjust and to AdTracker, tagged with the controller's
 * placement and state.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.fyber.fairbid.ads.ImpressionData
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class InlineAdEventListener(
    private val listener: AdEventListener3,
    private val adUnit: String,
    private val session: AdFairBidInlineController,
    private val adType: String
) : AdEventListener {
    override fun onAdImpression(data: ImpressionData?) {
    }

    override fun onAdClicked(adNetwork: String) {
    }

    override fun onAdShowed(adNetwork: String) {
        this.listener.onAdShown(adUnit, this.session.state)
    }

    override fun onAdDismissed(adNetwork: String) {
    }

    override fun onAdLoaded(adNetwork: String) {
    }

    override fun onAdShowFail(adNetwork: String, error: IKAdError) {
    }

    /**
     * The adUnit parameter shadows the field of the same name. The listener's impression uses the
     * field (this.adUnit), while the Adjust and AdTracker reports use the parameter.
     */
    override fun onRevenuePaid(adUnit: String, data: ImpressionData?) {
        // The impression is reported even when data is null; only revenue tracking needs data.
        listener.onAdImpression(this.adUnit, session.state)
        if (data != null) {
            val adFairBidInlineController = this.session
            val type = this.adType
            val adjustAdRevenue = AdjustAdRevenue("publisher_sdk")
            adjustAdRevenue.setRevenue(data.netPayout, data.currency)
            adjustAdRevenue.setAdRevenueNetwork(data.demandSource)
            adjustAdRevenue.setAdRevenueUnit(adUnit)
            adjustAdRevenue.setAdRevenuePlacement(adFairBidInlineController.placement)
            adjustAdRevenue.setAdRevenueUnit(adUnit)
            Adjust.trackAdRevenue(adjustAdRevenue)
            // AdTracker also gets the placement type name from the impression data and the adType
            // passed in at construction.
            AdTracker.trackAdRevenue(
                adFairBidInlineController.state,
                data.netPayout,
                data.currency,
                adUnit,
                data.placementType.name,
                adFairBidInlineController.placement,
                type
            )
        }
    }

    override fun onAdExpired(adNetwork: String) {
    }
}
