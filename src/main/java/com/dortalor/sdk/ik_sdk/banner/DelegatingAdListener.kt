package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Listener which forwards all events to a delegate except [onAdShowFail], which is ignored.
 */
internal class DelegatingAdListener(
    private val delegate: AdEventListener3
) : AdEventListener3 {

    /**
     * Success is passed straight through, so the delegate still runs its own post-load steps.
     */
    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        delegate.onAdLoaded(adData, scriptName, adNetworkName)
    }

    override fun onAdShowFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        // Failures are not forwarded
    }

    override fun onAdImpression(scriptName: String, adNetworkName: String) {
        delegate.onAdImpression(scriptName, adNetworkName)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate.onAdClicked(scriptName, adNetworkName)
    }

    /**
     * Errors still reach the delegate through this path even though onAdShowFail is dropped.
     */
    override fun onAdLoadFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        delegate.onAdLoadFail(error, scriptName, adNetworkName)
    }
}
