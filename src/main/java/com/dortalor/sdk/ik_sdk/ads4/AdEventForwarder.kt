/*
 * Turns AdEventListener events into AdEventListener3 calls for one placement. Only a show and a
 * dismissal reach the callback, as onAdShown and onAdClosed, each with the placement id and the
 * loader's ad type; the other events make no call.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.fyber.fairbid.ads.ImpressionData
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

internal class AdEventForwarder(
    private val callback: AdEventListener3,
    private val placementId: String,
    private val loader: AdLoaderHelper,
) : AdEventListener {

    override fun onImpression(data: ImpressionData?) {
    }

    override fun onAdClicked(adNetwork: String) {
    }

    override fun onAdShowed(adNetwork: String) {
        // adType is read when the event fires, not stored.
        callback.onAdShown(placementId, loader.adType)
    }

    override fun onAdCompleted(adNetwork: String) {
    }

    override fun onAdDismissed(adNetwork: String) {
        callback.onAdClosed(placementId, loader.adType)
    }

    override fun onAdImpression(adNetwork: String) {
    }

    override fun onRevenuePaid(adUnit: String, data: ImpressionData?) {
    }

    override fun onAdShowFail(adNetwork: String, error: IKAdError) {
    }
}
