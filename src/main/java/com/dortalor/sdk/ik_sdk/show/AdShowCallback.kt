/*
 * Wraps a caller's AdClickListener so that each click, show failure and successful show is passed
 * on to it, while also updating the shared AdController flags and sending tracking events and log
 * lines. A successful show sets shown to true and clears loading. A failure clears loading and
 * resets shown unless keepShown is set. Log text is built inside lambdas handed to host.log.
 */
package com.dortalor.sdk.ik_sdk.show

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat

internal class AdShowCallback(
    private val host: AdController,
    private val listener: AdClickListener?,
    private val screenName: String,
    private val format: IKAdFormat
) : AdClickListener {

    override fun onAdClick() {
        listener?.onAdClick()
        host.log("loadAdCoreB1") { logClick(format, screenName) }
    }

    override fun onAdShowFail(error: IKAdError) {
        // When keepShown is true, shown keeps whatever value an earlier onAdShowed set, so one
        // failed show does not clear it.
        if (!host.keepShown) {
            host.shown = false
        }
        host.loading = false
        listener?.onAdShowFail(error)
        // The error code is turned into a string so that both extra event parameters are string
        // pairs.
        host.trackEvent(
            "show_failed",
            screenName,
            "error_code" to error.code.toString(),
            "message" to error.message
        )
        host.log("loadAdCoreB1") { logShowFail(format, screenName, error) }
    }

    override fun onAdShowed() {
        host.shown = true
        host.loading = false
        listener?.onAdShowed()
        host.trackEvent("showed", screenName)
        host.log("loadAdCoreB1") { logReady(format, screenName) }
    }

    companion object {
        private fun logShowFail(format: IKAdFormat, screenName: String, error: IKAdError) =
            "format: $format, screenNew: $screenName onAdShowFail error: $error"

        private fun logReady(format: IKAdFormat, screenName: String) =
            "format: $format, screenNew: $screenName onAdReady"

        private fun logClick(format: IKAdFormat, screenName: String) =
            "format: $format, screenNew: $screenName onAdClick"
    }
}
