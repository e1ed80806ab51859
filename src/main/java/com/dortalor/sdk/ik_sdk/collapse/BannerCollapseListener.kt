/*
 * Wraps an optional AdEventListener3 so that each load result, success or failure, clears cached
 * banner state with AdCacheClearer.clear(null) after the delegate has been notified. Closed,
 * show-failure and shown events pass straight through without clearing. A null delegate turns all
 * forwarding into a no-op, but the clears on load results still run.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/** Delegate wrapper that forwards events and clears the banner state once a load result arrives. */
internal class BannerCollapseListener(
    private val delegate: AdEventListener3?,
) : AdEventListener3 {

    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String,
    ) {
        AdLogger.log("IKBannerCollapseBannerController") { "showPlaygapAdBackup_ onAdReady" }
        // Unlike AdShowListener2, this notifies the delegate before the clear, so the delegate
        // still sees the state as it was before clearing.
        delegate?.onAdLoaded(adData, scriptName, adNetworkName)
        AdCacheClearer.clear(null)
    }

    override fun onAdLoadFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String,
    ) {
        AdLogger.log("IKBannerCollapseBannerController") { "showPlaygapAdBackup_ onAdShowFail_ $error" }
        delegate?.onAdLoadFail(error, scriptName, adNetworkName)
        AdCacheClearer.clear(null)
    }

    override fun onAdClosed(scriptName: String, adNetworkName: String) {
        delegate?.onAdClosed(scriptName, adNetworkName)
    }

    override fun onAdShowFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String,
    ) {
        delegate?.onAdShowFail(error, scriptName, adNetworkName)
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) {
        delegate?.onAdShown(scriptName, adNetworkName)
    }
}
