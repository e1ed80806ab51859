package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Same forwarding as DelegatingAdCallback: every event passes through except onShowFailed, which
 * is swallowed.
 */
class DelegatingAdCallbackNoError(
    private val delegate: AdEventListener3,
) : AdEventListener3 {

    override fun onLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String,
    ) {
        delegate.onLoaded(adData, scriptName, adNetworkName)
    }

    /**
     * Intentionally empty, so show failures never reach the delegate.
     */
    override fun onShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        // bỏ qua
    }

    override fun onClicked(scriptName: String, adNetworkName: String) {
        delegate.onClicked(scriptName, adNetworkName)
    }

    override fun reportImpression(scriptName: String, adNetworkName: String) {
        delegate.reportImpression(scriptName, adNetworkName)
    }

    override fun onLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate.onLoadFailed(error, scriptName, adNetworkName)
    }
}
