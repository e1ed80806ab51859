/*
 * Forwards ad events to a required, non-null delegate, except show failures, which it drops. Load
 * success, load failure, clicks and impressions reach the delegate unchanged, with the same
 * arguments.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

// ── Adapters delegating sang listener ngoài ──
internal class DelegatingAdListener(
    private val delegate: com.dortalor.sdk.ik_sdk.listener.AdEventListener3
) : com.dortalor.sdk.ik_sdk.listener.AdEventListener3 {
    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        delegate.onAdLoaded(adData, scriptName, adNetworkName)
    }

    /**
     * Show failures are swallowed here, so the delegate never receives onAdShowFail through this
     * adapter.
     */
    override fun onAdShowFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) = Unit

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdImpression(scriptName: String, adNetworkName: String) {
        delegate.onAdImpression(scriptName, adNetworkName)
    }

    override fun onAdLoadFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        delegate.onAdLoadFail(error, scriptName, adNetworkName)
    }
}
