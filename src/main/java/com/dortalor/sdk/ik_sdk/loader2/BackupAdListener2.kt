/*
 * Wraps an optional event listener for the backup ad path: every event goes to the delegate when
 * it is non-null, and nothing happens when it is null. Loaded and show-failed events are also
 * logged under the full-screen controller tag and are followed by AdCacheClearer.cancelJob(null).
 * Load failures, clicks and impressions pass straight through.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer

internal class BackupAdListener2(
    private val delegate: com.dortalor.sdk.ik_sdk.listener.AdEventListener3?,
) : com.dortalor.sdk.ik_sdk.listener.AdEventListener3 {
    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        AdLogger.log("IKNativeFullScreenController_") {
            getBackupOnAdReadyLog()
        }
        // The delegate is notified before AdCacheClearer.cancelJob is called, and the show-failure
        // path keeps the same order.
        delegate?.onAdLoaded(adData, scriptName, adNetworkName)
        AdCacheClearer.cancelJob(null)
    }

    override fun onAdShowFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        AdLogger.log("IKNativeFullScreenController_") {
            getBackupOnAdShowFailLog(error)
        }
        delegate?.onAdShowFail(error, scriptName, adNetworkName)
        AdCacheClearer.cancelJob(null)
    }

    /**
     * Load failures are forwarded with no logging and no cancelJob call, unlike the loaded and
     * show-failure events.
     */
    override fun onAdLoadFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        delegate?.onAdLoadFail(error, scriptName, adNetworkName)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate?.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdImpression(scriptName: String, adNetworkName: String) {
        delegate?.onAdImpression(scriptName, adNetworkName)
    }

    companion object {
        private fun getBackupOnAdReadyLog(): String {
            return "showAdNetworkBackup_ onAdReady"
        }

        private fun getBackupOnAdShowFailLog(e: IKAdError): String {
            return "showAdNetworkBackup_ onAdShowFail_ $e"
        }
    }
}
