/*
 * Runs the gated show of an interstitial for one screen, then hands it to AdManager.show. It stops
 * with a failure on the listener when the preload check fails, when another full-screen ad is
 * showing, or when a non-start screen asks within 500 ms of AdManager.lastShowTime. Otherwise each
 * AdShowCallback event is passed to an InterstitialAdCallback that wraps the caller's listener.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ads.callbacks2.AdsShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.init.AdPreloadChecker
import com.dortalor.sdk.ik_sdk.init.FullScreenAdChecker
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowInterstitialCoroutine(
    private val callback: AdsShowListener?,
    private val screenName: String,
    private val activity: Activity
) {

    suspend fun run() {
        if (!AdPreloadChecker.check()) {
            // This failure goes to the raw listener before the wrapper exists, so
            // InterstitialAdCallback does not track it as show_failed.
            callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            AdManager.logShow("showInterstitialAdCustom") { "screen=$screenName error user premium" }
            return
        }

        // track pre show
        AdTracker.trackAdShow("inter", "pre_show", screenName)

        // This shadows the constructor's callback, so every later failure passes through the
        // wrapper's tracking and logging.
        val callback = InterstitialAdCallback(callback, screenName)

        // Check is showing other full ad
        val isShowingOtherAds = withContext(Dispatchers.Default) {
            // The full-screen check runs on Dispatchers.Default, and its messages go to the show
            // log.
            FullScreenAdChecker { msg -> AdManager.logShow("showInterstitialAdCustom") { msg } }()
        }
        if (isShowingOtherAds) {
            callback.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }

        val now = System.currentTimeMillis()

        // Example: with lastShowTime 10,000 and now 10,300 the gap is 300, which is under 500, so
        // a "home" screen fails with SHOW_ADS_FAST. The "start" screen is never throttled.
        if (screenName != "start" && now - AdManager.lastShowTime < 500L) {
            callback.onAdsShowFail(IKAdError(IKSdkErrorCode.SHOW_ADS_FAST))
            AdManager.logShow("showInterstitialAdCustom") {
                "screen=$screenName block time: ${now - AdManager.lastShowTime}"
            }
            return
        }

        val delayHandler = Handler(Looper.getMainLooper())

        AdManager.logShow("showInterstitialAdCustom") { "screen=$screenName start show" }

        AdManager.show(activity, screenName, object : AdShowCallback {
            override fun onAdDismiss() {
                delayHandler.removeCallbacksAndMessages(null)
                callback.onAdsDismiss()
            }

            override fun onAdShowFail(error: IKAdError) {
                delayHandler.removeCallbacksAndMessages(null)
                callback.onAdsShowFail(error)
            }

            override fun onAdShowed(priority: Int) {
                delayHandler.removeCallbacksAndMessages(null)
                callback.onAdsShowed()
            }
        }, false, null)
    }
}
