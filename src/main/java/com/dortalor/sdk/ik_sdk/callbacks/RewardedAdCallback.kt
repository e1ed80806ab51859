/*
 * Wraps a caller's reward listener so that each show event is passed on and also recorded. Every
 * callback hands the forwarding call to launchSafe on RewardAdManager's shared scope, then writes
 * a log entry through RewardAdManager.logAction. Show failures are also reported to AdTracker.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import app.ads.callbacks2.AdsRewardListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.init.launchSafe

/**
 * Bọc listener: chuyển tiếp các sự kiện hiển thị quảng cáo qua scope của [RewardAdManager] và ghi log.
 */
internal class RewardedAdCallback(
    private val listener: AdsRewardListener?,
    private val method: String,
) : AdsRewardListener {

    /**
     * Builds the log text for each event from the screen method and, for failures, the error.
     */
    companion object {
        private fun formatDismiss(m: String) =
            "screen=$m onAdsDismiss"

        private fun formatShowed(m: String) =
            "screen=$m onAdsShowed"

        private fun formatRewarded(m: String) =
            "screen=$m onAdsRewarded"

        private fun formatShowFail(m: String, err: IKAdError) =
            "screen=$m onAdsShowFail $err"

        private fun formatShowTimeout(m: String) =
            "screen=$m onAdsShowTimeout"

    }

    override fun onAdsDismiss() {
        // The forwarding is launched on the manager scope rather than called inline, so the log
        // entry below may be written before the listener runs.
        RewardAdManager.scope.launchSafe {
            // With a null listener nothing is forwarded, but the event is still logged.
            listener?.onAdsDismiss()
        }
        RewardAdManager.logAction("showRewardedAd") { formatDismiss(method) }
    }

    override fun onAdsShowed() {
        RewardAdManager.scope.launchSafe {
            listener?.onAdsShowed()
        }
        RewardAdManager.logAction("showRewardedAd") { formatShowed(method) }
    }

    override fun onAdsRewarded() {
        RewardAdManager.scope.launchSafe {
            listener?.onAdsRewarded()
        }
        RewardAdManager.logAction("showRewardedAd") { formatRewarded(method) }
    }

    override fun onAdsShowFail(error: IKAdError) {
        RewardAdManager.scope.launchSafe {
            listener?.onAdsShowFail(error)
        }
        // Only the failure path tracks an event here; the error code goes in as a string next to
        // the message.
        AdTracker.trackAdShow(
            "reward",
            "show_failed",
            method,
            "error_code" to error.code.toString(),
            "message" to error.message
        )
        RewardAdManager.logAction("showRewardedAd") { formatShowFail(method, error) }
    }

    override fun onAdsShowTimeout() {
        RewardAdManager.scope.launchSafe {
            listener?.onAdsShowTimeout()
        }
        RewardAdManager.logAction("showRewardedAd") { formatShowTimeout(method) }
    }
}
