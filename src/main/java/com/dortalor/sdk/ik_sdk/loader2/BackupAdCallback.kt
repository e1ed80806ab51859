/*
 * Bridges the outcome of a backup ad load into the show flow. Each outcome is logged under the
 * full-screen controller's tag, with the text built by the companion helpers. After that, the code
 * either starts the show with the stored controller and script name or reports a show failure to
 * the caller.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import app.ads.util.AdViewUtils

/**
 * Listener used when loading a backup ad.
 * On success: shows the backup ad via [IKNativeFullScreenController.showAd].
 * On failure: notifies the caller's [callback] through showAdFail.
 */
internal class BackupAdCallback(
    private val callback: AdEventListener3?,
    private val controller: AdNetworkShower,
    private val scriptName: String,
) : AdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log("IKNativeFullScreenController_") { getLoadFailLog(error) }
        // The load listener gets only the error, so the failure carries an empty script name and
        // "unknown" as the network. A null callback drops it.
        callback?.onAdShowFail(error, "", "unknown")
    }

    override fun onAdLoaded() {
        AdLogger.log("IKNativeFullScreenController_") { getLoadedLog() }
        // The same nullable callback is handed on, so show events still reach the original caller.
        IKNativeFullScreenController.showAd(controller, scriptName, callback)
    }

    internal companion object {
        @JvmStatic
        fun getLoadedLog(): String = "loadAndShowBackupAd_ onAdLoaded"
        @JvmStatic
        fun getLoadFailLog(error: IKAdError): String =
            AdViewUtils.appendError("loadAndShowBackupAd_ onAdLoadFail_ ", error)
    }
}
