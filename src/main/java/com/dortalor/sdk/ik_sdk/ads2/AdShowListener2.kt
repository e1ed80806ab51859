/*
 * Relays ad-network events for one placement to an AdEventListener3, tagging each with the
 * placement string and the controller's placement. Only clicks and paid revenue are forwarded; the
 * other callbacks do nothing. When revenue is paid, an impression is reported first. If impression
 * data is present, the net payout is then sent both to Adjust and to AdTracker.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.fyber.fairbid.ads.ImpressionData
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class AdShowListener2(
    val callback: AdEventListener3,
    val placement: String,
    val controller: AdContextLoader,
    val adUnitId: String
) : AdEventListener {
    override fun onAdClicked(adNetwork: String) {
        callback.onAdClicked(placement, controller.placement)
    }

    override fun onAdCompleted(adNetwork: String) {
    }

    override fun onAdDismissed(adNetwork: String) {
    }

    override fun onImpression(data: ImpressionData?) {
    }

    override fun onAdShowed(adNetwork: String) {
    }

    override fun onAdShowFail(adNetwork: String, error: IKAdError) {
    }

    override fun onRevenuePaid(adUnit: String, impressionData: ImpressionData?) {
        // The impression is reported before the null check, so it fires even when no impression
        // data arrives.
        callback.onAdImpression(placement, controller.placement)
        impressionData?.let {
            // The Adjust record takes its payout, currency and network from the FairBid impression
            // data, and its placement from the controller.
            val revenue = AdjustAdRevenue("publisher_sdk")
            revenue.setRevenue(it.netPayout, it.currency)
            revenue.setAdRevenueNetwork(it.demandSource)
            revenue.setAdRevenueUnit(adUnit)
            revenue.setAdRevenuePlacement(controller.placementName)
            revenue.setAdRevenueUnit(adUnit)
            Adjust.trackAdRevenue(revenue)
            // AdTracker gets both the unit reported by the network and the adUnitId given to this
            // listener.
            AdTracker.trackRevenue(
                controller.placement,
                it.netPayout,
                it.currency,
                adUnit,
                it.placementType.name,
                controller.placementName,
                adUnitId
            )
        }
    }

    override fun onRewardEarned(adNetwork: String) {
    }
}
