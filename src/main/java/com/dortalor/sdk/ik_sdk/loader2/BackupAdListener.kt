/*
 * Wraps an optional listener for a backup ad's show phase. Each callback goes to the delegate when
 * one is set. The two show results, ready and failed, are also logged and followed by
 * AdManager.clearPendingAd(null).
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Simple delegate-forwarding ad listener for backup ads.
 *
 * Forwards all callbacks to the provided delegate, if any.
 *
 * After a show result the pending ad is cleared.
 */
internal class BackupAdListener(
    private val delegate: AdEventListener3?
) : AdEventListener3 {
    
    override fun showAd(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        AdLogger.log(TAG) { logBackupAdReady() }
        // The delegate hears the ready result before the pending ad is cleared, and clearPendingAd
        // gets null here instead of a particular ad.
        delegate?.showAd(adData, scriptName, adNetworkName)
        AdManager.clearPendingAd(null)
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        AdLogger.log(TAG) { logBackupShowFail(error) }
        delegate?.onAdShowFail(error, scriptName, adNetworkName)
        AdManager.clearPendingAd(null)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate?.onAdClicked(scriptName, adNetworkName)
    }
    
    override fun onAdClosed(scriptName: String, adNetworkName: String) {
        delegate?.onAdClosed(scriptName, adNetworkName)
    }

    override fun onAdError(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate?.onAdError(error, scriptName, adNetworkName)
    }

    /**
     * TAG and the message builders are used only inside AdLogger.log lambdas, so AdLogger builds
     * the strings when it runs them.
     */
    companion object {
        private const val TAG = "IKNativeController_"
        private fun logBackupAdReady() = "showAdNetworkBackup_ onAdReady"
        private fun logBackupShowFail(error: IKAdError) = "showAdNetworkBackup_ onAdShowFail_ $error"
    }
}
