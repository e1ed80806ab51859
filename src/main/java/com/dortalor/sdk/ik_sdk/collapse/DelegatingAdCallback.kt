package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Forwards every event except onShowFailed, so the wrapped listener only learns of success,
 * clicks, impressions and load failures.
 */
class DelegatingAdCallback(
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
     * Show failures are dropped on purpose; the delegate never receives onShowFailed through this
     * wrapper.
     */
    override fun onShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        // bỏ qua, không callback lại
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
