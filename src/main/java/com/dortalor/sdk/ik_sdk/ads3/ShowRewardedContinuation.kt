/*
 * Shows a cached rewarded ad on the given activity and reports the result through the tracker.
 * show takes the ad from the manager's cache; if the entry or its loaded ad is absent, it tracks a
 * not-valid-ad error and returns without showing. Otherwise it attaches the paid-event listener
 * and full-screen callback, then calls show, whose reward callback passes to reportShowEvent.
 * reportShowEvent tracks a rewarded event tagged with the ad's uuid.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardItem
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2

internal class ShowRewardedContinuation(
    private val manager: RewardedAdManager,
    private val tracker: AdEventListener2,
    private val adUnitId: String,
    private val activity: Activity
) {
    suspend fun show() {
        val ad = manager.getCachedAd(8)
        val rewardedAd = ad?.loadedAd

        if (ad == null || rewardedAd == null) {
            manager.log("not valid Ad")
            tracker.trackError(
                manager.slot,
                adUnitId,
                "show_",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }
        ad.loadedAd?.setOnPaidEventListener(manager.createPaidListener(ad.loadedAd, adUnitId))
        manager.log("showAd start show")
        // Set before show so the full-screen events of this display go to
        // RewardedFullScreenCallback.
        ad.loadedAd?.fullScreenContentCallback = RewardedFullScreenCallback(manager, tracker, adUnitId, ad)

        ad.loadedAd?.show(activity) { item -> reportShowEvent(tracker, manager, adUnitId, ad, item) }

    }

    companion object {
        fun reportShowEvent(
            tracker: AdEventListener2,
            manager: RewardedAdManager,
            adUnitId: String,
            ad: IKSdkBaseLoadedAd,
            item: RewardItem
        ) {
            tracker.trackRewarded(
                manager.slot,
                adUnitId,
                "show_",
                ad.uuid
            )
        }
    }
}
