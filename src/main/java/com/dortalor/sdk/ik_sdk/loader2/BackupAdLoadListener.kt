/*
 * Relays a backup ad load outcome to an AdLoadResultListener, logging each result under the
 * IKNativeController_ tag first. The companion builds the same log texts for callers outside the
 * listener.
 */
package com.dortalor.sdk.ik_sdk.loader2

import app.ads.util.AdViewUtils
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

class BackupAdLoadListener(
    private val callback: AdLoadResultListener,
) : AdLoadListener {

    override fun onAdLoaded() {
        AdLogger.log("IKNativeController_"){"preloadAd_ loadBackupAd_ onAdLoaded"}
        callback.onAdLoaded()
    }

    override fun onAdLoadFail(error: IKAdError) {
        // The error text is joined onto the same prefix that getBackupLoadFailMessage uses, so
        // both produce matching messages.
        AdLogger.log("IKNativeController_"){AdViewUtils.concatWithError("preloadAd_ onAdLoadFail_ ", error)}
        callback.onAdLoadFail(error)
    }

    companion object {
        /**
         * Returns the exact text that onAdLoaded logs.
         */
        val backupLoadedMessage: String
            get() = "preloadAd_ loadBackupAd_ onAdLoaded"

        fun getBackupLoadFailMessage(error: IKAdError): String = app.ads.util.AdViewUtils.concatWithError("preloadAd_ onAdLoadFail_ ", error)
    }
}
