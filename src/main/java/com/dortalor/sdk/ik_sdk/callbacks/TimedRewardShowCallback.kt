/*
 * Adds a loading screen around a rewarded show. onAdsSuspend opens the screen and holds the caller
 * for its loading time, while the showed, dismiss and show-failure events close it. The
 * loading-screen calls run in RewardAdManager's scope under a supervisor job. The reward callback
 * is called directly, except on failure.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import app.ads.callbacks2.TimedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.init.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.listener.AdsCallback2
import kotlinx.coroutines.delay

/**
 * Wraps the reward callback and also notifies a timed listener that shows a loading screen around
 * the ad.
 */
internal class TimedRewardShowCallback (
    private val callback: RewardedAdCallback,
    private val showListener: TimedAdCallback,
    private val screen: String,
) :   AdsCallback2 {

    override fun onAdsShowed() {
        RewardAdManager.scope.launchWithSupervisorJob {
            // Launched rather than called, so showListener work never delays the event reaching
            // callback.
            showListener.onClose()
        }
        callback.onAdsShowed()
    }

    override fun onAdsDismiss() {
        RewardAdManager.scope.launchWithSupervisorJob {
            showListener.onClose()
        }
        callback.onAdsDismiss()
    }

    /**
     * The reward needs no loading-screen change, so it goes straight to callback.
     */
    override fun onAdsRewarded() {
        callback.onAdsRewarded()
    }

    override suspend fun onAdsSuspend() {
        // The loading screen is launched, not awaited, so the delay below starts at once.
        RewardAdManager.scope.launchWithSupervisorJob {
            showListener.onShow()
        }
        RewardAdManager.logAction("showRewardedAd") {
            "screen=$screen showLoading call show"
        }
        // the caller waits for the loading time before the ad is shown
        delay(showListener.timeLoading)
    }

    override fun onAdsShowFail(error: IKAdError) {
        RewardAdManager.scope.launchWithSupervisorJob {
            // Both run in one coroutine in this order, so callback hears of the failure only after
            // showListener finishes.
            showListener.onClose()
            callback.onAdsShowFail(error)
        }
    }
}
