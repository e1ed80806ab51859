/*
 * Handles the outcome of an ad load recalled by preShowCheck. It updates the shared AdController's
 * loading and shown flags, launches notifications on its coroutine scope, and tags each tracking
 * event with recall_ad=yes.
 */
package com.dortalor.sdk.ik_sdk.show

import android.util.Log
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.launchSafely
import kotlinx.coroutines.Dispatchers
import app.ads.callbacks2.AdClickListener

internal class RecallAdListener(
    private val widget: AdController,
) : AdClickListener {

    override fun onAdClick() {
        widget.log("reCallLoadAd") { clickLabel() }
        widget.coroutineScope.launchSafely { widget.notifyAllClick() }
    }

    override fun onAdShowFail(error: IKAdError) {
        widget.log("reCallLoadAd") { describeShowFail(error) }

        // Loading is cleared before the notification is launched, while shown is left as it was on
        // failure.
        widget.loading = false
        widget.coroutineScope.launchSafely(Dispatchers.Main) {
            widget.notifyShowFail(error)
        }
        widget.trackEvent(
            "show_failed", widget.placement,
            "recall_ad" to "yes",
            "error_code" to error.code.toString(),
            "message" to error.message,
        )
    }

    override fun onAdShowed() {
        Log.d("IkmWidgetAdView", "onAdReady")

        // Both flags are set before the Main-dispatched notification is queued, so the
        // notification code sees shown as true.
        widget.shown = true
        widget.loading = false
        widget.coroutineScope.launchSafely(Dispatchers.Main) {
            widget.notifyShowed()
        }
        widget.trackEvent("showed", widget.placement, "recall_ad" to "yes")
    }

    private companion object {
        private fun describeShowFail(e: IKAdError): String = "onAdShowFail error: $e"
        private fun clickLabel(): String = "onAdClick"
    }
}
