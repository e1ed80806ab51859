/*
 * Tracks a resume ad's show lifecycle for the foreground manager: each outcome except onAdShowing
 * logs a fixed event string under "showResumeAd" and clears
 * AppForegroundManager.isResumeAdRunning.
 */
package com.dortalor.sdk.ik_sdk.init

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

class ResumeAdListener : AdShowCallback {

    /**
     * Showing does nothing, so the running flag stays set until the ad is showed, dismissed or
     * fails.
     */
    override suspend fun onAdShowing(adValue: Int) = Unit

    override fun onAdShowed(adValue: Int) {
        SdkLog.trackFunc("showResumeAd") { getAdShowedEvent() }
        AppForegroundManager.isResumeAdRunning = false
    }

    override fun onAdDismiss() {
        AppForegroundManager.isResumeAdRunning = false
        SdkLog.trackFunc("showResumeAd") { getAdDismissEvent() }
    }

    override fun onAdShowFail(error: IKAdError) {
        AppForegroundManager.isResumeAdRunning = false
        SdkLog.trackFunc("showResumeAd") { getAdShowFailMessage(error) }
    }

    companion object {
        // Log-format helpers.
        private fun getAdShowedEvent() = "onAdsShowed"
        private fun getAdDismissEvent() = "onAdsDismiss"
        private fun getAdShowFailMessage(e: IKAdError) = "onAdsShowFail code=$e"
    }
}
