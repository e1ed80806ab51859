/*
 * Tries an ad the loader already holds after a fresh load has failed. It shows that ad if one is
 * usable and otherwise reports the original error to the listener.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

internal class ShowCachedAdJob(
    private val adManager: AdNetworkLoader,
    private val screen: String,
    private val adNetworkName: String,
    private val adListener: AdEventListener3,
    private val error: IKAdError,
) {
    suspend fun run() {
        // Takes the best cached ad younger than 8 hours; a result whose inner ad is null counts as no ad.
        val loadedAd = adManager.takeAd(8)
        if (loadedAd?.loadedAd != null) {
            adManager.log("showAd cache1")
            adManager.showAdWithAdObject(
                adReady = loadedAd,
                screen = screen,
                scriptName = adNetworkName,
                showAdListener = adListener
            )
            // Returning here stops the failure report below from firing after a successful
            // hand-off.
            return
        }

        // Names the network by the loader's own adNetwork value rather than adNetworkName, and
        // logs only after notifying the listener.
        adListener.onAdLoadFail(error, screen, adManager.adNetwork.value)
        adManager.log("showAd not valid Ad1")
    }
}
