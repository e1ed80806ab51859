/*
 * Wraps an optional AdShowCallback for one named screen, forwarding show, dismiss and failure to
 * it and tagging each event's log with the screen name.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

class ScreenAppOpenCallback(
    private val listener: AdShowCallback?,
    private val screen: String,
) : AdShowCallback {

    /**
     * Only posts a log; the wrapped listener's showLoading is not called.
     */
    override suspend fun showLoading(event: Int) {
        AdsManager.postLog("showAppOpenAd_2") { "screen=$screen onAdReady" }
    }

    override fun onAdShowed(event: Int) {
        listener?.onAdShowed(event)
        AdsManager.postLog("showAppOpenAd_2") { "screen=$screen onAdReady" }
    }

    override fun onAdShowFail(error: IKAdError) {
        listener?.onAdShowFail(error)
        // Failures are also sent to AdTracker as an "open" show_failed event, with the error code
        // as a string and the error message.
        AdTracker.trackAdShow(
            "open", "show_failed", screen,
            "error_code" to error.code.toString(),
            "message" to error.message,
        )
        AdsManager.postLog("showAppOpenAd_2") { "screen=$screen onAdShowFail" }
    }

    override fun onAdDismiss() {
        listener?.onAdDismiss()
        AdsManager.postLog("showAppOpenAd_2") { "screen=$screen onAdDismiss" }
    }
}
