/*
 * Turns a callback that carries only a network name into an AdEventListener3 call that also needs
 * an ad unit id. The unit id and ad info are fixed when the object is built.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.fyber.fairbid.ads.ImpressionData
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

// Forwards only click events to the delegate; all other events are ignored.
class ClickForwardingAdListener(
    private val delegate: AdEventListener3,
    private val adUnitId: String,
    private val adInfo: AdInfo,
) : AdEventListener {
    override fun onPaidImpression(data: ImpressionData?) {
    }

    override fun onAdShowed(adNetwork: String) {
    }

    override fun onAdClicked(adNetwork: String) {
        // The adNetwork argument is ignored; the network reported here is always the one from the
        // adInfo captured at construction.
        delegate.onAdClicked(adUnitId, adInfo.adNetwork)
    }

    override fun onUserRewarded(adNetwork: String) {
    }

    override fun onAdDismissed(adNetwork: String) {
    }

    override fun onRevenuePaid(adUnit: String, data: ImpressionData?) {
    }

    override fun onAdShowFail(adNetwork: String, error: IKAdError) {
    }

    override fun onAdImpression(adNetwork: String) {
    }
}
