package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Same forwarding as DelegatingAdCallback: every event passes through except onAdShowFail, which
 * is swallowed.
 */
class DelegatingAdCallbackNoError(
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
     * Intentionally empty, so show failures never reach the delegate.
     */
    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        // bỏ qua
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
