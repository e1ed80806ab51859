/*
 * Records a failed first-ad show: logs an app_start_track event with the time elapsed since
 * startTime, index 0, status show_failed, an empty placement and the error, plus a
 * showSplashScreenAd message, then resets RemoteConfigHolder and replaces SharedList.items with an
 * empty list.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.config.RemoteConfigHolder
import com.dortalor.sdk.ik_sdk.db.SharedList

internal class FirstAdShowFailTracker(private val startTime: Long, private val error: IKAdError) {
    suspend fun track() {
        SplashAdManager.logAppStart(
            "app_start_track",
            SplashAdManager.elapsedSince("First Ads fail", startTime),
            0, "show_failed", "", error
        )
        SplashAdManager.logEvent("showSplashScreenAd") { showFailMessage(error) }
        RemoteConfigHolder.reset()
        SharedList.items = ArrayList()
    }

    companion object {
        fun showFailMessage(e: IKAdError) = "FirstOpenApp onAdsShowFail_ $e"
    }
}
