/*
 * Records a successful first-ad show as an app_start_track event with the time elapsed since
 * startTime, the ad index, status showed and the placement, then resets RemoteConfigHolder and
 * empties SharedList.items.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.sdk.ik_sdk.config.RemoteConfigHolder
import com.dortalor.sdk.ik_sdk.db.SharedList

internal class FirstAdShowTracker(private val startTime: Long, private val adIndex: Int, private val placement: String) {
    suspend fun track() {
        SplashAdManager.logAppStart(
            "app_start_track",
            SplashAdManager.elapsedSince("First Ads showed", startTime),
            adIndex, "showed", placement, null
        )
        RemoteConfigHolder.reset()
        SharedList.items = ArrayList()
    }
}
