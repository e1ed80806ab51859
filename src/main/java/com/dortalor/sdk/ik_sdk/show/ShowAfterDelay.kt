/*
 * Waits up to 30 seconds for the widget to appear on screen. If it does, the code skips a load
 * already in progress, redisplays an ad already shown, or starts a new show. If it doesn't, the
 * code reports AD_LAYOUT_NOT_SHOWN.
 */
package com.dortalor.sdk.ik_sdk.show

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import kotlinx.coroutines.withTimeoutOrNull
import app.ads.callbacks2.AdClickListener

/**
 * Awaits for the widget to become visible (max 30s), then triggers the show.
 */
suspend fun showAfterDelay(view: IkmWidgetAdView, placement: String, listener: AdClickListener?) {
    // awaitVisible only ever returns true, so visible is true or null after a timeout.
    val visible = withTimeoutOrNull(30_000) { awaitVisible(view) }
    if (visible == true) {
        val holder = view.adHolder
        when {
            holder?.loading == true -> Unit
            holder?.shown == true -> {
                if (view.context != null) {
                    view.visibility = View.VISIBLE
                    view.displayLoadedAd(placement = null)
                }
            }
            else -> {
                // A null holder reaches this branch, and the safe call then skips show.
                runCatching { view.visibility = View.VISIBLE }
                view.adHolder?.show(
                    placement,
                    DelayedShowCallback(listener, view, placement),
                )
            }
        }
    } else {
        listener?.onAdShowFail(IKAdError(IKSdkErrorCode.AD_LAYOUT_NOT_SHOWN))
    }
}
