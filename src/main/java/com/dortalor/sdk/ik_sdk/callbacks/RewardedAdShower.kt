/*
 * Decides whether a rewarded ad may be shown for a screen method and starts it through
 * RewardAdManager. show() runs its guards in a fixed order: activity present, showing allowed, no
 * other full-screen ad, and a reward config that exists and is enabled. Failures from the first
 * two guards go straight to the raw listener. After the pre_show event, failures go through a
 * RewardedAdCallback, so they are forwarded on the manager scope, logged, and tracked as
 * show_failed. The config's timeLoading picks between a timed callback and a plain delegate.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import android.app.Activity
import app.ads.callbacks2.AdsRewardListener
import app.ads.callbacks2.TimedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.FullScreenAdChecker
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Nội bộ xử lý toàn bộ logic "show rewarded ad" cho một [method].
 */
private class RewardedAdShower(
    private val activity: Activity,
    private val listener: AdsRewardListener?,
    private val method: String,
    private val config: TimedAdCallback?,
) {

    /**
     * methodKey returns its argument unchanged, so logShowReset logs just the method name.
     */
    companion object {
        private fun formatContextNull(m: String) =
            "screen=$m error context null"

        private fun formatUserPremium(m: String) =
            "screen=$m error user premium"

        private fun methodKey(m: String) =
            m

        private fun formatShowLoading(m: String) =
            "screen=$m showLoading start"

        private fun formatNoneLoading(m: String) =
            "screen=$m noneLoading start"
        private fun logShowReset(m: String) {
            RewardAdManager.logAsync("showRewardedAd") { methodKey(m) }
        }
    }

    suspend fun show() {
        val currentActivity = WeakReference(activity).get()
        if (currentActivity == null) {
            RewardAdManager.logAsync("showRewardedAd") { formatContextNull(method) }
            // This failure skips the wrapper, so it gets no show_failed tracking and no per-event
            // logging.
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }

        // Any refusal here is reported as USER_PREMIUM, whatever the checker's reason.
        if (!AdPreloadChecker.isShowAllowed()) {
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            RewardAdManager.logAsync("showRewardedAd") { formatUserPremium(method) }
            return
        }


        // pre_show is recorded only after both early guards pass.
        AdTracker.trackAdShow(
            adType   = "reward",
            status   = "pre_show",
            adUnitId = method
        )

        // Every outcome from here on goes through this wrapper.
        val adsRewardListener: AdsRewardListener = RewardedAdCallback(listener, method)

        // Không hiển thị khi đang có quảng cáo toàn màn hình khác
        if (!withContext(kotlinx.coroutines.Dispatchers.Default) { FullScreenAdChecker.isShowing() }) {

            // A null repository value also leads to a null adState, and so to NO_SCREEN_ID_AD.
            val adState = RewardAdManager.adRepository.value?.findRewardDetail(method)

            // enable is nullable. Both null and false count as disabled and give DISABLE_SHOW.
            if (adState == null || adState.enable != true) {

                val errorCode = if (adState == null) {
                    IKSdkErrorCode.NO_SCREEN_ID_AD
                } else {
                    IKSdkErrorCode.DISABLE_SHOW
                }
                adsRewardListener.onAdsShowFail(IKAdError(errorCode))

            } else {
                // A timeLoading of 500 uses the timed callback. A value of 499, or a null config,
                // falls through to RewardShowDelegate.
                if (config != null && config.timeLoading >= 500L) {
                    RewardAdManager.logAsync("showRewardedAd") { formatShowLoading(method) }
                    RewardAdManager.showRewardAd(currentActivity, method, TimedRewardShowCallback(adsRewardListener, config, method))
                } else {
                    RewardAdManager.logAsync("showRewardedAd") { formatNoneLoading(method) }
                    RewardAdManager.showRewardAd(currentActivity, method, RewardShowDelegate(adsRewardListener))
                }
            }

        } else {
            // Another full-screen ad is showing, so this request fails at once instead of waiting.
            adsRewardListener.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
        }

    }

}
