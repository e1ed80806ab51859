package com.dortalor.sdk.ik_sdk.adflow

import android.view.View
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import kotlinx.coroutines.delay

/**
 * Waits for the configured close timeout (at least 4 seconds), then hides one view
 * and shows the other.
 */
internal class NativeAdCloseTimer(
    private val activity: IkmOpenAdActivity,
    private val hiddenView: View?,
    private val visibleView: View?
) {
    /**
     * Back navigation stays blocked until the delay ends; cancelling the coroutine during the
     * delay leaves it blocked and the views unchanged.
     */
    suspend fun run() {
        val nclDetail = AdDataRepository.findCustomNclDetail("ik_native_ct_op")
        // A configured value under 4000 ms is raised to 4000; with no config the delay is 4000 ms,
        // and 6000 stays 6000.
        val delayMs = maxOf(nclDetail?.timeOutClose ?: 4_000L, 4_000L)

        delay(delayMs)
        activity.backBlocked = false
        hiddenView?.visibility = View.GONE
        visibleView?.visibility = View.VISIBLE
    }
}
