/*
 * Adapts the detailed ad event interface to the smaller AdShowCallback by dropping the network,
 * screen, script and ad id arguments. Impressions and clicks are discarded, and a null listener
 * turns every event into a no-op.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

/**
 * [AdEventListener2] that forwards dismiss, show and show-failure events to an optional
 * [AdShowCallback].
 */
internal class DelegatingAdListener(private val listener: AdShowCallback?) : AdEventListener2 {

    override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        // nothing to forward
    }

    override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        // nothing to forward
    }

    override fun onAdClosed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        listener?.onAdDismiss()
    }

    override fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, latency: Int, adUUID: String) {
        // Only the latency reaches the callback; all other arguments are dropped.
        listener?.onAdShowed(latency)
    }

    override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        // The error object is passed on unchanged.
        listener?.onAdShowFail(error)
    }
}
