/*
 * Shows a rewarded interstitial ad taken from AdManagerSource and reports the earned reward. If
 * takeAd returns nothing usable, showAd reports NOT_VALID_ADS_TO_SHOW. Otherwise it attaches the
 * paid listener and the full-screen callback before show, and the reward lambda passed to show
 * calls reportShow.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.sdk.ik_sdk.ads7.RewardedInterstitialShowCallback
import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2

internal class RewardedInterstitialShowJob(
    private val manager: AdManagerSource,
    private val adCallback: AdEventListener2,
    private val placement: String,
    private val activity: Activity,
) {
    suspend fun showAd() {
        val loadedAd = manager.takeAd(8)
        // A null wrapper or a null inner ad both end in the failure branch below.
        val rewardedInterstitial = loadedAd?.loadedAd as RewardedInterstitialAd?
        if (loadedAd == null || rewardedInterstitial == null) {
            manager.log("not valid Ad")
            // manager.placement goes first and this job's screen placement second, the same pair
            // reportShow passes to onAdRewarded.
            adCallback.onAdShowFailed(manager.placement, placement, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        // Track paid event callback
        (loadedAd.loadedAd as RewardedInterstitialAd?)?.onPaidEventListener = manager.createPaidListener(rewardedInterstitial, placement)
        manager.log("showAd start show")
        // Full-screen callback
        (loadedAd.loadedAd as RewardedInterstitialAd?)?.fullScreenContentCallback =
            RewardedInterstitialShowCallback(manager, adCallback, placement, loadedAd)
        // Show with reward callback
        (loadedAd.loadedAd as RewardedInterstitialAd?)?.show(activity) { item: RewardItem ->
            reportShow(adCallback, manager, placement, loadedAd, item)
        }
    }

    companion object {
        /**
         * It lives in the companion and gets every value as a parameter, so it reads no state from
         * the job instance.
         */
        private fun reportShow(
            adCallback: AdEventListener2,
            manager: AdManagerSource,
            placement: String,
            loaded: IKSdkBaseLoadedAd,
            item: RewardItem,
        ) {
            // This runs only from the reward callback passed to show(), so onAdRewarded fires when
            // the reward is earned. The RewardItem type and amount are not forwarded.
            adCallback.onAdRewarded(manager.placement, placement, "show_", loaded.uuid)
        }
    }
}
