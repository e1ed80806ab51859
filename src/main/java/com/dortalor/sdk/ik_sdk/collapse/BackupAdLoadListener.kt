/*
 * Reacts to the result of loading a backup ad. On success it logs and asks
 * NativeCollapseController to show that same backupAd for screenName, handing over the event
 * listener. On failure it logs the error and reports it as an ad failure to the event listener.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

class BackupAdLoadListener(
    val eventListener: AdEventListener3?,
    val backupAd: AdNetworkLoader,
    val screenName: String
) : AdLoadListener {
    override fun onAdLoaded() {
        AdLogger.log(LOG_TAG) { loadedMessage() }
        NativeCollapseController.showBackupAd(backupAd, screenName, eventListener)
    }

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log(LOG_TAG) { loadFailMessage(error) }
        // With a null eventListener the failure is only logged. The template and SDK name
        // arguments are fixed literals rather than values taken from the error.
        eventListener?.onAdFailed(error, "", "unknown")
    }

    private companion object {
        const val LOG_TAG = "IKNativeCollapseNativeController"

        fun loadedMessage() = "loadAndShowBackupAd_ onAdLoaded"

        fun loadFailMessage(e: IKAdError): String {
            return "loadAndShowBackupAd_ onAdLoadFail_ $e"
        }
    }
}
