/*
 * Shows one cached AdMob rewarded ad and reports its outcome to an AdEventListener2. show asks the
 * loader for an ad and reports NOT_VALID_ADS_TO_SHOW to the tracker when nothing is returned or it
 * holds no loaded ad. Otherwise it attaches the loader's paid-event listener and a
 * RewardedInterstitialShowCallback before calling show, so revenue and full-screen events are
 * handled from the start. The earned reward goes to the tracker through the companion function.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2

internal class RewardedShower(
    private val loader: AdMobRewardedLoader,
    private val tracker: AdEventListener2,
    private val placement: String,
    private val activity: Activity,
) {

    suspend fun show() {
        // Uses the same 8 that the loader passes to isAdReady before it loads.
        val ad = loader.takeAd(8)
        val rewarded = ad?.loadedAd as RewardedAd?

        if (ad == null || rewarded == null) {
            loader.logMessage("not valid Ad")
            // Failure is reported under the loader's load key and this placement, and nothing is
            // shown.
            tracker.onAdShowFailed(loader.loadKey, placement, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }

        (ad.loadedAd as RewardedAd?)?.onPaidEventListener =
            loader.createPaidEventListener(ad.loadedAd as RewardedAd?, placement)
        // The paid listener is attached before this log and before show, so the first paid event
        // is not missed.
        loader.logMessage("showAd start show")
        (ad.loadedAd as RewardedAd?)?.fullScreenContentCallback =
            RewardedInterstitialShowCallback(loader, tracker, placement, ad)

        (ad.loadedAd as RewardedAd?)?.show(activity) { rewardItem -> onUserEarnedReward(tracker, loader, placement, ad, rewardItem) }
    }

    companion object {
        /**
         * Reports the reward with the ad's uuid when it is earned; the reward item
         * itself is not used.
         */
        fun onUserEarnedReward(tracker: AdEventListener2, loader: AdMobRewardedLoader, placement: String, ad: IKSdkBaseLoadedAd, rewardItem: RewardItem) {
            tracker.onAdRewarded(loader.loadKey, placement, "show_", ad.uuid)
        }
    }
}
