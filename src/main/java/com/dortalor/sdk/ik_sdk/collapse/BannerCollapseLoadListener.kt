/*
 * Handles the result of a banner collapse load. On failure the error is only logged, and the
 * callback is not told. Instead BannerCollapseBannerController.selectNextAd tries the next ad,
 * using the controller's own lazily created loader and AdNetwork.PLAYGAP rather than the loader
 * that failed. On success the loader that loaded the ad is passed to loadAd together with the
 * script name and callback.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

class BannerCollapseLoadListener(
    private val scriptName: String,
    private val callback: AdEventListener3,
    private val adLoader: AdNetworkLoader
) : AdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.logE("IKBannerCollapseBannerController") { LogMessages.formatLoadFailMessage(error) }
        BannerCollapseBannerController.selectNextAd(
            BannerCollapseBannerController.adLoaderLazy.value,
            scriptName,
            AdNetwork.PLAYGAP,
            callback
        )
    }

    override fun onAdLoaded() {
        AdLogger.logE("IKBannerCollapseBannerController") { LogMessages.ON_AD_LOADED }
        BannerCollapseBannerController.loadAd(adLoader, scriptName, callback)
    }

    private object LogMessages {
        fun formatLoadFailMessage(error: IKAdError): String =
            "loadAndShowBackupAd_ onAdLoadFail_ ${error}"

        const val ON_AD_LOADED = "loadAndShowBackupAd_ onAdLoaded"
    }
}
