/*
 * Shows the cached MAX rewarded ad for AdLoader2. A missing cache entry or a null loaded object is
 * reported through notifyError with the event type show_. Otherwise the revenue listener, the
 * RewardedShowListener wrapper and the loader's currentShowListener are set up before showAd and
 * showAdObject run.
 */
package com.dortalor.sdk.ik_sdk.ads8

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2

suspend fun AdLoader2.showRewardedAd(
    listener: AdEventListener2,
    adPlacement: String,
    currentActivity: Activity,
) {
    val cachedAd = getCachedAd(8) as IKSdkBaseLoadedAd?
    val rewardedAd = cachedAd?.loadedAd as MaxRewardedAd?
    if (cachedAd == null || rewardedAd == null) {
        log("not valid Ad")
        listener.notifyError(
            adType = adType,
            adPlacement = adPlacement,
            eventType = "show_",
            error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
        )
    } else {
        // Attached before showAd, so any revenue paid during this show is reported with this
        // adPlacement.
        rewardedAd.setRevenueListener(createRevenueListener(adPlacement))
        log("showAd start show")
        cachedAd.listener = RewardedShowListener(listener, this, adPlacement, cachedAd)
        val listener2 = cachedAd.listener2
        // When listener2 is present, it forwards its events to the new show listener.
        listener2?.delegate = cachedAd.listener
        currentShowListener = cachedAd.listener
        (cachedAd.loadedAd as MaxRewardedAd?)?.showAd(currentActivity)
        showAdObject(cachedAd)
    }
}
