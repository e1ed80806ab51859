/*
 * Shows a rewarded-interstitial ad taken from the loader with takeAd(8). If nothing usable is
 * held, the tracker gets NOT_VALID_ADS_TO_SHOW and nothing is shown. Otherwise the paid and
 * full-screen listeners are attached first, then the ad is shown. Its reward callback reports
 * onAdRewarded through reportReward.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2

/**
 * Shows an already-loaded rewarded-interstitial ad.
 */
internal class RewardedInterstitialShow(
    private val loader: RewardedInterstitialLoader,
    private val tracker: AdEventListener2,
    private val placement: String,
    private val activity: Activity,
) {
    suspend fun show() {
        val loaded = loader.takeAd(8)
        // A null from takeAd makes the ad null and sends control to the failure branch. An ad of
        // another type would make the cast throw.
        val ad = loaded?.loadedAd as RewardedInterstitialAd?

        if (ad == null || loaded == null) {
            loader.logMessage("not valid Ad")
            tracker.onAdShowFailed(
                loader.placement, placement,
                "show_",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }

        // The listener is attached before show so revenue from this impression reaches the
        // loader's tracking.
        ad.onPaidEventListener = loader.createPaidEventListener(ad, placement)
        loader.logMessage("showAd start show")
        ad.fullScreenContentCallback = RewardedInterstitialShowCallback(loader, tracker, placement, loaded)
        // The lambda runs only when the ad grants a reward.
        ad.show(activity) { reward ->
            reportReward(tracker, loader, placement, loaded, reward)
        }
    }

    private companion object {
        /**
         * Reports the earned reward of the shown ad to the tracker.
         */
        fun reportReward(
            tracker: AdEventListener2,
            loader: RewardedInterstitialLoader,
            placement: String,
            loaded: IKSdkBaseLoadedAd,
            @Suppress("UNUSED_PARAMETER") reward: RewardItem,
        ) {
            // Only the placements and the loaded ad's uuid are reported; the RewardItem's type and
            // amount are not passed on.
            tracker.onAdRewarded(loader.placement, placement, "show_", loaded.uuid)
        }
    }
}
