/*
 * Bridges an ad network's show callbacks to an AdController. Each callback updates the holder's
 * shown and loading flags and re-posts the event to the holder's adClickListener on the holder's
 * coroutine scope. It then records an analytics event for the placement and writes a log line.
 */
package com.dortalor.sdk.ik_sdk.show

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.launchSafely
import kotlinx.coroutines.Dispatchers

internal class AdSelector(val holder: AdController, val placement: String) : AdClickListener {

    companion object {
        private fun describeShowFail(screenId: String, error: IKAdError) = "screen = $screenId, show fail: $error"

        private fun describeShown(screenId: String) = "screen = $screenId, showed"

        private fun describeClick(screenId: String) = "screen = $screenId, onAdClick"
    }

    override fun onAdShowFail(error: IKAdError) {
        // A failed show clears shown only when keepShown is false, so an ad that was already
        // visible can stay marked as shown.
        if (!holder.keepShown) holder.shown = false
        holder.loading = false

        // Only the failure callback is forced onto the main dispatcher; the other callbacks use
        // launchSafely's default dispatcher.
        holder.coroutineScope.launchSafely(Dispatchers.Main) {
            holder.adClickListener?.onAdShowFail(error)
        }
        holder.trackEvent(
            "show_failed",
            placement,
            "error_code" to error.code.toString(),
            "message" to error.message,
        )
        holder.log("loadAd") { describeShowFail(placement, error) }
    }

    override fun onAdShowed() {
        holder.shown = true
        holder.loading = false
        holder.coroutineScope.launchSafely {
            holder.adClickListener?.onAdShowed()
        }
        holder.trackEvent("showed", placement)
        holder.log("loadAd") { describeShown(placement) }
    }

    override fun onAdClick() {
        holder.coroutineScope.launchSafely {
            holder.adClickListener?.onAdClick()
        }
        holder.log("loadAd") { describeClick(placement) }
    }
}
