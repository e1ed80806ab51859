/*
 * Load callback for a backup banner ad. When the backup loader reports a load, the ad is shown
 * through AdComponents.showAd with the same script name and listener. A failure is logged and
 * passed on with an empty script name and "unknown" as the network.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class BackupAdLoader(
    private val listener: AdEventListener3?,
    private val backupAd: AdNetworkLoader,
    private val scriptName: String
) : AdLoadListener {

    override fun onAdLoaded() {
        AdLogger.log("BannerInlineController_") { "loadAndShowBackupAd_ onAdLoaded" }
        AdComponents.showAd(backupAd, scriptName, listener)
    }

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log("BannerInlineController_") { "loadAndShowBackupAd_ onAdLoadFail_ $error" }
        // The listener is nullable, so without one the failure is only logged.
        listener?.onAdLoadFail(error, "", "unknown")
    }
}
