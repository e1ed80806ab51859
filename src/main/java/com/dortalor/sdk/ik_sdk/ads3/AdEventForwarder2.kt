/*
 * Adapts per-network AdEventListener callbacks to an AdEventListener3 bound to one ad unit and
 * session. Only onAdLoaded and onAdDismissed forward anything, as onAdShown and onAdClosed. Every
 * other callback is a no-op.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.fyber.fairbid.ads.ImpressionData
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class AdEventForwarder2(
    private val listener: AdEventListener3,
    private val adUnitId: String,
    private val session: AdNetworkSession,
) : AdEventListener {
    override fun onAdRequested(adNetwork: String) {}

    /**
     * The adNetwork argument is dropped, and the stored adUnitId and session.label are sent
     * instead.
     */
    override fun onAdLoaded(adNetwork: String) {
        listener.onAdShown(adUnitId, session.label)
    }

    override fun onAdDismissed(adNetwork: String) {
        listener.onAdClosed(adUnitId, session.label)
    }

    override fun onImpression(data: ImpressionData?) {}

    override fun onAdShowFail(adNetwork: String, error: IKAdError) {}

    override fun onAdOpened(adNetwork: String) {}

    override fun onAdStarted(adNetwork: String) {}

    override fun onAdImpression(adUnit: String, data: ImpressionData?) {}
}
