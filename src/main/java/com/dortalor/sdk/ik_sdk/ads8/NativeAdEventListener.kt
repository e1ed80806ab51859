/*
 * Bridges one ad unit's AdEventListener events to an AdEventListener3 delegate, tagging each
 * forwarded event with the ad unit id fixed at construction and the network name read from the
 * owning CachedAdLoader.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.fyber.fairbid.ads.ImpressionData
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

internal class NativeAdEventListener(
    private val delegate: AdEventListener3,
    private val adUnitId: String,
    private val owner: CachedAdLoader
) : AdEventListener {
    // Only clicks are forwarded to the delegate
    override fun onAdShowed(adNetwork: String) {}

    override fun onAdClicked(adNetwork: String) {
        // The adNetwork argument is ignored, and the name is read from owner on each click, so it
        // reflects owner's value at click time.
        delegate.onAdClicked(adUnitId, owner.adNetworkName)
    }

    override fun onAdDismissed(adNetwork: String) {}

    override fun onAdLoaded(adNetwork: String) {}

    override fun onImpression(impressionData: ImpressionData?) {}

    override fun onAdImpression(adUnit: String, impressionData: ImpressionData?) {}

    override fun onAdDisplayFailed(adNetwork: String) {}

    override fun onAdLoadFailed(adNetwork: String, error: IKAdError) {}
}
