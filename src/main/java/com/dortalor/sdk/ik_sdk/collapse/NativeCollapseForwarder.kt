/*
 * Passes events from a backup native collapsible load to an optional AdEventListener3. On either
 * load outcome it logs the result and clears the shared NativeCollapseController.scopeHolder. With
 * a null delegate, events are only logged, and the holder is still cleared. Click, close and
 * show-failure events are forwarded with no logging and leave the holder untouched.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

internal class NativeCollapseForwarder(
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
        // Reset after the delegate call, so the delegate can still read the holder's value from
        // the load period.
        NativeCollapseController.scopeHolder = null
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
        // A failed load clears the holder too, so it is reset after either load outcome.
        NativeCollapseController.scopeHolder = null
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

        private const val TAG = "IKNativeCollapseNativeController"
    }
}
