/*
 * Passes events from a backup inline banner load to an optional AdEventListener3. On either load
 * outcome it logs the result and clears BannerCollapseInlineController.scopeHolder, the same
 * shared field that InlineBannerListener fills with a Job. With a null delegate, events are only
 * logged, and the holder is still cleared. Clicks, closes and show failures pass straight through
 * and leave the holder as it is.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

internal class InlineCollapseForwarder(
    private val delegate: AdEventListener3?,
) : AdEventListener3 {

    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        AdLogger.log(TAG) { adReadyLogMessage() }
        delegate?.onAdLoaded(
            adData,
            scriptName,
            adNetworkName
        )
        // Cleared only after the delegate returns, so code run inside the delegate still sees the
        // job that was held during the load.
        BannerCollapseInlineController.scopeHolder = null
    }

    override fun onAdLoadFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        AdLogger.log(TAG) { adShowFailLogMessage(error) }
        delegate?.onAdLoadFail(
            error,
            scriptName,
            adNetworkName
        )
        // A failed backup load empties the holder the same way, so neither load outcome leaves a
        // job stored.
        BannerCollapseInlineController.scopeHolder = null
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate?.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdShowFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        delegate?.onAdShowFail(
            error,
            scriptName,
            adNetworkName
        )
    }

    override fun onAdClosed(scriptName: String, adNetworkName: String) {
        delegate?.onAdClosed(scriptName, adNetworkName)
    }

    private companion object {
        private fun adReadyLogMessage() = "showAdNetworkBackup_ onAdReady"

        private fun adShowFailLogMessage(error: IKAdError) = "showAdNetworkBackup_ onAdShowFail_ ${error}"

        private const val TAG = "IKBannerCollapseInlineController"
    }
}
