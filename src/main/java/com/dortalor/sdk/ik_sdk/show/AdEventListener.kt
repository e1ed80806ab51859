/*
 * Connects load and show events for one placement to a waiting caller and to the controller's
 * event tracker. A load completes the shared deferred with the ad, and a show failure completes it
 * with null. Every tracked event carries the placement id and the script name behind a fixed
 * prefix. Clicks reach the click listener before they are tracked. Load failures are ignored here
 * and leave the deferred as it was.
 */
package com.dortalor.sdk.ik_sdk.show

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.CompletableDeferred

class AdEventListener(
    private val adSlot: CompletableDeferred<IKSdkBaseLoadedAd?>,
    private val adManager: AdController,
    private val placementId: String,
    private val clickListener: AdClickListener
) : AdEventListener3 {
    override fun onAdLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) {

    }

    override fun onAdShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        // Only the first completion of a CompletableDeferred takes effect, so a later load or
        // failure cannot replace the value the caller already received.
        adSlot.complete(null)
        adManager.eventTracker.trackShowFailure(adNetworkName, this.placementId, "bnClC1Il_$scriptName", error)
    }
    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        adSlot.complete(adData)

        adManager.eventTracker.trackLoaded(
            adNetworkName,
            this.placementId,
            "bnClC1Il_$scriptName",
            adManager.currentAd?.adPriority ?: 0,
            adManager.currentAd?.uuid ?: adManager.fallbackUuid ?: "unknown"
        )
    }
    override fun onAdImpressed(scriptName: String, adNetworkName: String){
        adManager.eventTracker.trackImpression(adNetworkName, this.placementId, "bnClC1Il_$scriptName", adManager.currentAd?.uuid ?: adManager.fallbackUuid ?: "unknown")
    }
    override fun onAdClicked(scriptName: String, adNetworkName: String){
        clickListener.onAdClick()
        adManager.eventTracker.trackClick(adNetworkName, this.placementId, "bnClC1Il_$scriptName", adManager.currentAd?.uuid ?: adManager.fallbackUuid ?: "unknown")
    }

}
