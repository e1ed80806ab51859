package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Shows a cached ad for a network whose fresh request failed, or reports the original error if
 * none is ready.
 */
internal class ShowCachedAdJob(
    private val adManager: AdNetworkLoader,
    private val screen: String,
    private val adNetworkName: String,
    private val adListener: AdEventListener3,
    private val error: IKAdError,
) {
    suspend fun run() {
        // Waits up to 8 for a cached ad; a result whose inner ad is null counts as no ad.
        val loadedAd = adManager.awaitCachedAd(8)
        if (loadedAd?.loadedAd != null) {
            adManager.log("showAd cache1")
            adManager.showLoadedAd(
                baseLoadedAd = loadedAd,
                keyScreen = screen,
                adNetworkName = adNetworkName,
                adListener = adListener
            )
            return
        }

        // The original request error is reported, not a cache-miss error.
        adListener.onAdLoadFail(error, screen, adManager.adIndex)
        adManager.log("showAd not valid Ad1")
    }
}
