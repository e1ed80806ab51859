/*
 * Handles the result of a backup banner load started by BannerBackupAdLoader. A load failure
 * reaches the callback as a show failure with an empty script name and "unknown" network. A
 * success passes the loader that loaded the ad and the script name to
 * BannerCollapseInlineController.loadAdFallback to show it.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

class BannerBackupLoadListener(
    private val callback: AdEventListener3?,
    private val adLoader: AdNetworkLoader,
    private val scriptName: String
) : AdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.logE("IKBannerCollapseInlineController") { LogMessages.formatLoadFailMessage(error) }
        callback?.onShowFailed(error, "", "unknown")
    }

    override fun onAdLoaded() {
        AdLogger.logE("IKBannerCollapseInlineController") { LogMessages.ON_AD_LOADED }
        BannerCollapseInlineController.loadAdFallback(adLoader, scriptName, callback)
    }

    private object LogMessages {
        fun formatLoadFailMessage(error: IKAdError): String =
            "loadAndShowBackupAd_ onAdLoadFail_ ${error}"

        const val ON_AD_LOADED = "loadAndShowBackupAd_ onAdLoaded"
    }
}
