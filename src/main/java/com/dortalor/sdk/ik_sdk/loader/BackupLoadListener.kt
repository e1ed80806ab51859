/*
 * Forwards a backup ad's load results to a delegate listener, then logs each outcome through the
 * AdCacheClearer under the tag loadBackupAd.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

class BackupLoadListener(
    private val delegate: AdLoadListener,
    private val adProvider: AdCacheClearer
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        // READY_CURRENT_AD is turned into a success, so the delegate gets onAdLoaded instead of
        // onAdLoadFail; every other error is passed on as it came.
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            delegate.onAdLoaded()
            // In each branch the delegate is called before the log is written.
            adProvider.log("loadBackupAd") { readyCurrentMessage() }
        } else {
            delegate.onAdLoadFail(error)
            adProvider.log("loadBackupAd") { loadFailMessage(error) }
        }
    }

    override fun onAdLoaded() {
        delegate.onAdLoaded()
        adProvider.log("loadBackupAd") { onAdLoadedMessage() }
    }

    companion object {
        private fun readyCurrentMessage(): String = "onAdLoadFail READY_CURRENT_AD loaded"

        private fun onAdLoadedMessage(): String = "onAdLoaded"

        private fun loadFailMessage(e: IKAdError): String = "onAdLoadFail $e"
    }
}
