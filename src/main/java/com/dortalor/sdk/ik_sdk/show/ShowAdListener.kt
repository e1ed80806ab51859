/*
 * Relays callbacks from a direct show to the AdController. Each callback updates its shown and
 * loading flags, launches a notification on the controller's coroutine scope, records a tracking
 * event and logs lazily.
 */
package com.dortalor.sdk.ik_sdk.show

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.launchSafely
import app.ads.callbacks2.AdClickListener

class ShowAdListener(private val controller: AdController, val placement: String) : AdClickListener {

    override fun onAdClick() {
        controller.coroutineScope.launchSafely { controller.notifyClick() }
        controller.log("showWithDisplayAdView") { clickLabel() }
    }

    override fun onAdShowFail(error: IKAdError) {
        // A failure clears shown only when keepShown is false, so an ad kept on screen stays
        // marked as shown; loading is cleared either way.
        if(!controller.keepShown) controller.shown = false
        controller.loading = false

        controller.coroutineScope.launchSafely { controller.notifyShowFailWithError(error) }
        controller.trackEvent(
            "show_failed", placement,
            "error_code" to error.code.toString(),
            "message" to error.message,
        )
        controller.log("showWithDisplayAdView") { describeShowFail(error) }
    }

    override fun onAdShowed() {
        controller.shown = true
        controller.loading = false

        controller.coroutineScope.launchSafely { controller.notifyShown() }
        // The showed event uses the controller's placement, while show_failed uses this listener's
        // own placement argument.
        controller.trackEvent("showed", controller.placement)
        controller.log("showWithDisplayAdView") { showedLabel() }
    }

    private companion object {
        private fun describeShowFail(e: IKAdError): String = "showFail error: $e"
        private fun showedLabel(): String = "showed"
        private fun clickLabel(): String = "onAdClick"
    }
}
