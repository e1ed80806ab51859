package com.dortalor.sdk.ik_sdk.init

import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.callbacks.RewardAdManager

/**
 * Helper for checking if any full-screen ad is currently showing.
 * Checks controllers and known activities that contain ads.
 */
internal class FullScreenAdChecker(
    private val logger: (String) -> Unit
) {

    suspend operator fun invoke(): Boolean {
        // Get the current activity
        val containAdsActivity = try {
            AppForegroundManager.getLatestActivity()
        } catch (e: Throwable) {
            null
        }
        logger("isFullScreenAdShowing:containAdsActivity name=$containAdsActivity")

        // With no current activity, the result is false even if a controller reports an ad
        // showing.
        if (containAdsActivity == null) {
            return false
        }

        // Check if any ad controller is showing
        val controllerAdShowing = AdManager.isShowingAd() ||
                AdsManager.isShowingAd() ||
                RewardAdManager.isShowingAd()
        logger("isFullScreenAdShowing:controllerAdShowing=$controllerAdShowing")
        // Any one of the three controllers showing an ad is enough; the activity name is not
        // checked then.
        if (controllerAdShowing) {
            return true
        }

        // Check if activity matches a known ad activity name
        var activityFound = false
        val iterator = NativeBridge.getIgnoredActivityNames.iterator()
        while (iterator.hasNext()) {
            // A failing next() ends the scan instead of propagating, and is treated as no match.
            val name = runCatching { iterator.next() }.getOrNull() ?: break
            if (containAdsActivity::class.java.name.equals(name, ignoreCase = true)) {
                activityFound = true
                break
            }
        }

        logger("isFullScreenAdShowing:activityFound=$activityFound")
        // False when the name list is empty or nothing matches.
        return activityFound
    }
}
