/*
 * Adapts AdEventListener3 events onto a NativeAdCallback, passing each event on with its script
 * and network names unchanged. onAdLoaded maps to onAdReady and onAdClosed maps to onAdDismissed,
 * while the other events keep their names. Only the ready and load-failure events also write a log
 * line under the "IKNativeController_" tag, built by the companion helpers.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.show.NativeAdCallback

class AdCallbackAdapter(
    private val delegate: NativeAdCallback
) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        delegate.onAdReady(adData, scriptName, adNetworkName)
        // The delegate is called first, and the log message is passed to AdLogger as a lambda.
        AdLogger.log("IKNativeController_") { readyLogMessage() }
    }

    override fun onAdFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate.onAdFailed(error, scriptName, adNetworkName)
        // The logged text comes from showFailLogMessage and embeds the error's string form.
        AdLogger.log("IKNativeController_") { showFailLogMessage(error) }
    }

    override fun onAdClosed(scriptName: String, adNetworkName: String) {
        delegate.onAdDismissed(scriptName, adNetworkName)
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate.onAdShowFail(error, scriptName, adNetworkName)
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) {
        delegate.onAdShown(scriptName, adNetworkName)
    }

    companion object {
        fun readyLogMessage(): String = "showWithDisplayAdView_ onAdReady"

        fun showFailLogMessage(error: IKAdError): String =
            "showWithDisplayAdView_ onAdShowFail_ $error"
    }
}
