/*
 * Turns a rewarded-interstitial ad's event callbacks into calls on the controller's shared
 * adShowListener, the caller's AdsCallback2 and an analytics tracker. Showed, closed and failed
 * events also update the controller's showing flag and pass the job in jobRef to AdCacheClearer.
 * Ready and impression events only forward and log.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.listener.AdsCallback2
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class RewardedInterListener(
    private val outerListener: AdsCallback2,
    private val jobRef: Ref.ObjectRef<Job?>
) : AdEventListener2 {

    override fun onAdReady(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        RewardInterController.adShowListener.onAdReady(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        RewardInterController.adShowListener.onAdImpression(adNetworkName, screen, scriptName, adUUID)
        RewardInterController.logAsync("showAds") { onAdImpressionMessage(screen) }
    }

    /**
     * The outer rewarded callback runs before the controller's listener sees the event.
     */
    override fun onAdRewarded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        outerListener.onAdsRewarded()
        RewardInterController.adShowListener.onAdRewarded(adNetworkName, screen, scriptName, adUUID)
    }

    /**
     * Showing is set true here and set back to false by onAdClosed and onAdShowFailed.
     */
    override fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, index: Int, adUUID: String) {
        RewardInterController.setShowing(true)
        RewardInterController.logAsync("showAds") { onAdReadyMessage(screen) }
        // The job read from jobRef may be null, for example before any job has been launched, and
        // is passed on as is.
        AdCacheClearer.clear(jobRef.element)
        outerListener.onAdsShowed()
        
        // ifBlank turns a blank value such as "  " into "" and leaves any other value unchanged,
        // so the tracker gets either real text or an empty string.
        val networkName = adNetworkName.ifBlank { "" }
        val screenArg = screen.ifBlank { "" }
        val scriptArg = scriptName.ifBlank { "" }
        // Showed and closed events carry the ad's UUID and a fixed recall_ad of "no"; failures
        // send error_code instead.
        AdTracker.trackAdShow(
            "rewarded_inter", "showed",
            screenArg, Pair("ad_network", networkName), Pair("script_name", scriptArg),
            Pair("ad_custom_id", adUUID), Pair("recall_ad", "no")
        )
    }

    override fun onAdClosed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        RewardInterController.setShowing(false)
        AdCacheClearer.clear(jobRef.element)
        
        val networkName = adNetworkName.ifBlank { "" }
        val screenArg = screen.ifBlank { "" }
        val scriptArg = scriptName.ifBlank { "" }
        // Closed is tracked before onAdsDismiss reaches the outer listener, whereas failures
        // notify the outer listener first and track afterwards.
        AdTracker.trackAdShow(
            "rewarded_inter", "closed",
            screenArg, Pair("ad_network", networkName), Pair("script_name", scriptArg),
            Pair("ad_custom_id", adUUID), Pair("recall_ad", "no")
        )
        outerListener.onAdsDismiss()
        RewardInterController.logAsync("showAds") { onAdDismissedMessage(screen) }
    }

    override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        RewardInterController.setShowing(false)
        RewardInterController.logAsync("showAds") { onAdShowFailedMessage(screen, error) }
        AdCacheClearer.clear(jobRef.element)
        outerListener.onAdsShowFail(error)
        
        val networkName = adNetworkName.ifBlank { "" }
        val screenArg = screen.ifBlank { "" }
        val scriptArg = scriptName.ifBlank { "" }
        AdTracker.trackAdShow(
            "rewarded_inter", "show_failed",
            screenArg, Pair("ad_network", networkName), Pair("script_name", scriptArg),
            Pair("error_code", error.code.toString())
        )
    }

    companion object {
        private fun onAdShowFailedMessage(screen: String, e: IKAdError) = "$screen, onAdShowFailed $e"
        private fun onAdDismissedMessage(screen: String) = "$screen, onAdDismissed"
        private fun onAdReadyMessage(screen: String) = "$screen, onAdReady"
        private fun onAdImpressionMessage(screen: String) = "$screen, onAdImpression"
    }
}
