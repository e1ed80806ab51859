/*
 * Logs the load results of a backup banner under the BannerInlineController_ tag and passes each
 * result unchanged to a BannerPreloadListener.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads.BannerPreloadListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class InlineBackupLoadListener(private val delegate: BannerPreloadListener) :
    AdLoadListener {

    override fun onAdLoaded() {
        AdLogger.log("BannerInlineController_") { logLoadedBackup() }

        delegate.onAdLoaded()
    }

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log("BannerInlineController_") {
            logLoadFail(error)
        }

        // Logging happens before forwarding, so the entry is written even if the delegate throws.
        delegate.onAdLoadFail(error)
    }

    companion object {
        private fun logLoadedBackup(): String {
            return "preloadAd_ loadBackupAd_ onAdLoaded"
        }

        private fun logLoadFail(error: IKAdError): String {
            return "preloadAd_ onAdLoadFail_ $error"
        }
    }
}
