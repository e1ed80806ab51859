/*
 * Forwards two ad display events, shown and dismissed, to the show tracker, tagged with the ad
 * unit id and the loader's label; every other event callback is a no-op. The tracker, id and
 * loader are fixed at construction, so one instance serves one ad unit and loader.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.fyber.fairbid.ads.ImpressionData
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdShowTracker

class AdImpressionListener(
    private val manager: AdShowTracker,
    private val adUnitId: String,
    private val loader: BaseNativeAdLoader<*, *>,
) : AdEventListener {

    override fun onImpression(data: ImpressionData?) = Unit
    override fun onAdShowFail(adNetwork: String, error: IKAdError) = Unit
    override fun onAdImpression(adUnit: String, data: ImpressionData?) = Unit
    override fun onAdExpired(adNetwork: String) = Unit
    override fun onAdStarted(adNetwork: String) = Unit
    /**
     * Shown and dismissed are the only events that reach the tracker; both pass the same adUnitId
     * and loader label.
     */
    override fun onAdShowed(adNetwork: String) = manager.trackDisplayed(adUnitId, loader.label)
    override fun onAdDismissed(adNetwork: String) {
        manager.trackClosed(adUnitId, loader.label)
    }
}
