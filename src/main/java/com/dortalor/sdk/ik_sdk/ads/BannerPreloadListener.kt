/*
 * Listens for the result of a banner preload for one screen. A failure goes to the optional caller
 * listener and is then logged under "preloadBannerAd", while a successful load is only logged.
 */
package com.dortalor.sdk.ik_sdk.ads

import app.ads.callbacks2.AdLoadFailListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
internal class BannerPreloadListener(
    private val callback: AdLoadFailListener?,
    val screen: String

) : AdLoadListener {
    /**
     * The caller hears of the failure before it is logged. A null callback means the failure is
     * only logged.
     */
    override fun onAdLoadFail(error: IKAdError) {
        callback?.onAdLoadFail(error)
        AdsManager.showLogSdk("preloadBannerAd", { failMessage(screen, error) })
    }

    override fun onAdLoaded() {
        // The callback is not notified here, so callers learn only of failures.
        AdsManager.showLogSdk("preloadBannerAd", { loadedMessage(screen) })
    }

    companion object {
        private fun loadedMessage(screen: String) = "screen = $screen onAdLoaded"
        private fun failMessage(screen: String, error: IKAdError) =
            "screen = $screen error = $error"
    }
}
