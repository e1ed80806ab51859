package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Forwards every event except onAdShowFail, so the wrapped listener only learns of success,
 * clicks, impressions and load failures.
 */
class DelegatingAdCallback(
    private val delegate: AdEventListener3,
) : AdEventListener3 {

    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String,
    ) {
        delegate.onAdLoaded(adData, scriptName, adNetworkName)
    }

    /**
     * Show failures are dropped on purpose; the delegate never receives onAdShowFail through this
     * wrapper.
     */
    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        // bỏ qua, không callback lại
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdImpression(scriptName: String, adNetworkName: String) {
        delegate.onAdImpression(scriptName, adNetworkName)
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate.onAdLoadFail(error, scriptName, adNetworkName)
    }
}
