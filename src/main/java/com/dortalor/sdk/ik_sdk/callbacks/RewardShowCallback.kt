/*
 * Forwards show events of a reward ad to the caller's AdsCallback2, to RewardAdManager's show
 * listener and to AdTracker. The showed, closed and show-failed events each update the manager's
 * loading flag and cancel whatever Job retryJobRef holds at that moment. The tracker receives
 * network, screen and script names, with whitespace-only values collapsed to empty. Shown and
 * closed events also carry the ad id.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.listener.AdsCallback2
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class RewardShowCallback(
    private val callback: AdsCallback2,
    private val retryJobRef: Ref.ObjectRef<Job?>
) : AdEventListener2 {

    override fun onAdImpression(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        // Only the manager's show listener gets this event; the caller's callback receives no
        // impression.
        RewardAdManager.adShowListener.onAdImpression(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdReady(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        RewardAdManager.adShowListener.onAdReady(adNetworkName, screen, scriptName, adUUID)
        // Logged after the listener call, under the showAds step.
        RewardAdManager.logAction("showAds") { "$screen, onAdReady" }
    }


    override fun onAdRewarded(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        // The caller hears about the reward before the manager's listener does.
        callback.onAdsRewarded()

        RewardAdManager.adShowListener.onAdRewarded(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdShowed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        loadKeyRequirement: Int,
        adUUID: String
    ) {
        // This flag is set true on show and false on close or show failure.
        RewardAdManager.setLoading(true)

        RewardAdManager.logAction("showAds") { "$screen, onAdImpression" }

        // clear reload job
        AdCacheClearer.cancelJob(retryJobRef.element)

        // The caller is told before the show is tracked.
        callback.onAdsShowed()

        // Whitespace-only names are collapsed, e.g. a network of three spaces becomes an empty
        // value, while any other text passes through unchanged.
        val networkNameFinal = if (adNetworkName.isBlank()) {
            ""
        } else {
            adNetworkName
        }

        val screenFinal = if (screen.isBlank()) {
            ""
        } else {
            screen
        }

        val scriptNameFinal = if (scriptName.isBlank()) {
            ""
        } else {
            scriptName
        }

        // Shown events carry ad_custom_id and recall_ad set to no, along with network, screen and
        // script name.
        AdTracker.trackAdShow(
            adFormat = "reward",
            adStatus = "showed",
            screen = screenFinal,
            "ad_network" to networkNameFinal,
            "script_name" to scriptNameFinal,
            "ad_custom_id" to adUUID,
            "recall_ad" to "no"
        )
    }

    override fun onAdClosed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        // Clears the flag before the close is tracked or reported.
        RewardAdManager.setLoading(false)

        // clear reload job
        AdCacheClearer.cancelJob(retryJobRef.element)

        val networkNameFinal = if (adNetworkName.isBlank()) {
            ""
        } else {
            adNetworkName
        }

        val screenFinal = if (screen.isBlank()) {
            ""
        } else {
            screen
        }

        val scriptNameFinal = if (scriptName.isBlank()) {
            ""
        } else {
            scriptName
        }

        AdTracker.trackAdShow(
            adFormat = "reward",
            adStatus = "closed",
            screen = screenFinal,
            "ad_network" to networkNameFinal,
            "script_name" to scriptNameFinal,
            "ad_custom_id" to adUUID,
            "recall_ad" to "no"
        )

        // The dismiss reaches the caller only after the closed event has been tracked.
        callback.onAdsDismiss()
        RewardAdManager.logAction("showAds") { "$screen, onAdDismissed" }
    }


    override fun onAdShowFailed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        error: IKAdError
    ) {
        // The flag and the Job are both reset before the caller's onAdsShowFail runs.
        RewardAdManager.setLoading(false)

        RewardAdManager.logAction("showAds") { "$screen, onAdShowFailed $error" }

        // clear reload job
        AdCacheClearer.cancelJob(retryJobRef.element)

        // Unlike the close path, the caller is told before tracking.
        callback.onAdsShowFail(error)

        val networkNameFinal = if (adNetworkName.isBlank()) {
            ""
        } else {
            adNetworkName
        }

        val screenFinal = if (screen.isBlank()) {
            ""
        } else {
            screen
        }

        val scriptNameFinal = if (scriptName.isBlank()) {
            ""
        } else {
            scriptName
        }

        // Failure events carry error_code instead of ad_custom_id and recall_ad.
        AdTracker.trackAdShow(
            adFormat = "reward",
            adStatus = "show_failed",
            screen = screenFinal,
            "ad_network" to networkNameFinal,
            "script_name" to scriptNameFinal,
            "error_code" to error.code.toString()
        )
    }
}
