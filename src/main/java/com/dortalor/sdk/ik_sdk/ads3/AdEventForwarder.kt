/*
 * Adapts the internal ad event listener to the public show listener: only clicks and impressions
 * are forwarded, each tagged with the screen and the loader's name. Load, dismiss, start and
 * revenue events are dropped.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.fyber.fairbid.ads.ImpressionData
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Implements internal [AdEventListener] while forwarding callbacks to the provided [showAdListener].
 */
class AdEventForwarder(
    private val showAdListener: AdEventListener3,
    private val screen: String,
    private val loader: AdManagerLoader3,
) : AdEventListener {

    override fun onRevenueData(data: ImpressionData) {}

    override fun onAdLoaded(adNetwork: String) {}

    override fun onAdClicked(adNetwork: String) {
        showAdListener.onAdClick(screen, loader.loaderName)
    }

    override fun onAdDismissed(adNetwork: String) {}

    override fun onAdImpression(adNetwork: String) {
        showAdListener.onAdImpression(screen, loader.loaderName)
    }

    override fun onAdStarted(adNetwork: String) {}

    override fun onRevenuePaid(adUnit: String, data: ImpressionData) {}

    /**
     * Show failures are dropped too, so the show listener hears of no failure through this
     * adapter.
     */
    override fun onAdShowFail(adNetwork: String, error: IKAdError) {}
}
