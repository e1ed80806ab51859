/*
 * Adapts AdEventListener callbacks to an AdEventListener3 bound to one screen and adapter; only
 * clicks are forwarded, and every other callback, including impressions and revenue, is left
 * empty.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.fyber.fairbid.ads.ImpressionData
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class AdEventListener2(
    val listener: AdEventListener3,
    val screen: String,
    val adapter: AdMaxInlineController,
) : AdEventListener {
    override fun onImpression(data: ImpressionData?) {

    }

    override fun onAdImpression(adNetwork: String) {

    }

    override fun onAdClicked(adNetwork: String) {
        // The adNetwork argument is ignored; the reported name always comes from
        // adapter.adNetworkName, paired with the stored screen.
        listener.onAdClicked(screen, adapter.adNetworkName)
    }

    override fun onAdDismissed(adNetwork: String) {

    }

    override fun onAdShowed(adNetwork: String) {

    }

    override fun onRevenuePaid(adUnit: String, data: ImpressionData?) {

    }

    override fun onAdShowFail(adNetwork: String, error: IKAdError) {

    }

    override fun onAdExpanded(adNetwork: String) {

    }
}
