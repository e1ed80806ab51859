/*
 * Links the result of loading a backup ad to showing it. A successful load makes AdManager.showAd
 * display that same loader's ad for the same placement, with the stored listener. A failed load is
 * logged and reported to the listener.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.AdLogger

internal class BackupLoadCallback(
    private val listener: com.dortalor.sdk.ik_sdk.listener.AdEventListener3?,
    private val backupAdLoader: AdNetworkLoader,
    private val placementId: String
) : com.dortalor.sdk.ik_sdk.listener.AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log("IKNativeController_") {
            getOnAdLoadFailLog(error)
        }
        // A load failure reaches the listener as a show failure, with an empty script name and the
        // network name "unknown".
        listener?.onAdShowFail(error, "", "unknown")
    }

    override fun onAdLoaded() {
        AdLogger.log("IKNativeController_") {
            getOnAdLoadedLog()
        }
        AdManager.showAd(
            backupAdLoader,
            placementId,
            listener,
        )
    }

    companion object {
        private fun getOnAdLoadedLog(): String {
            return "loadAndShowBackupAd_ onAdLoaded"
        }

        private fun getOnAdLoadFailLog(e: IKAdError): String {
            return "loadAndShowBackupAd_ onAdLoadFail_ $e"
        }
    }
}
