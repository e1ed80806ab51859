/*
 * Implements only impression, ready and rewarded, so the other AdEventListener2 events keep that
 * interface's own behaviour.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2

/**
 * RewardInterController's own show events (RewardedInterListener hands them on): the impression is tracked,
 * ready and rewarded are logged.
 */
internal class RewardInterShowListener : AdEventListener2 {
    override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        // ifBlank turns a blank value, such as spaces, into an empty string. recall_ad is always
        // sent as "no", and the ad UUID is sent as given.
        AdTracker.trackAdShow("rewarded_inter", "impression", screen.ifBlank { "" },
            "ad_network" to adNetworkName.ifBlank { "" }, "script_name" to scriptName.ifBlank { "" },
            "ad_custom_id" to adUUID, "recall_ad" to "no")
    }

    /**
     * Only logs; nothing is tracked.
     */
    override fun onAdReady(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        RewardInterController.logAsync("showAds") { "$screen, ready $adNetworkName" }

    override fun onAdRewarded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        RewardInterController.logAsync("showAds") { "$screen, onAdRewarded" }
}
