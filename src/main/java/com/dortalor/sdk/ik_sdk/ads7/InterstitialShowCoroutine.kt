/*
 * Shows an interstitial ad taken from an InterstitialLoader and reports the outcome to an
 * AdEventListener2. The taken ad record must wrap an InterstitialAd. If it is null, onAdShowFailed
 * gets NOT_VALID_ADS_TO_SHOW with the loader's placement, and nothing is shown. Otherwise the
 * paid-event listener and the full-screen callback are attached before show is called, so events
 * from this display go to the loader and the given callback.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal suspend fun showInterstitial(
    adLoader: com.dortalor.sdk.ik_sdk.ads7.InterstitialLoader,
    callback: com.dortalor.sdk.ik_sdk.listener.AdEventListener2,
    adId: String,
    validAdKey: String,
    activity: Activity
) {
    val loadedAd: IKSdkBaseLoadedAd? = adLoader.takeAd(8)
    val interstitialAd = loadedAd?.loadedAd as InterstitialAd?

    if (interstitialAd == null) {
        adLoader.log("not valid Ad")
        val error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        callback.onAdShowFailed(adLoader.placement, adId, validAdKey, error)
        return
    }

    // Đăng ký sự kiện paid ad và full screen callback
    interstitialAd.onPaidEventListener = adLoader.createPaidEventListener(interstitialAd, adId)
    adLoader.log("showAd start show")
    interstitialAd.fullScreenContentCallback = RewardedInterstitialShowCallback(adLoader, callback, adId, loadedAd)

    // Hiển thị quảng cáo
    interstitialAd.show(activity)
}
