/*
 * Shows a stored interstitial: it takes an ad, reports NOT_VALID_ADS_TO_SHOW and stops if there is
 * none or its loaded object is null, and otherwise attaches paid-event and full-screen callbacks
 * before showing it on the activity.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.ads7.RewardedInterstitialShowCallback

internal suspend fun InterstitialAdManager.showInterstitial(
    callback: AdEventListener2,
    adUnitId: String,
    placement: String,
    activity: Activity,
) {
    val ad = takeAd(8)

    if (ad == null || (ad.loadedAd as AdManagerInterstitialAd?) == null) {
        log("not valid Ad")
        callback.onAdShowFailed(loadKey, adUnitId, placement, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        return
    }

    (ad.loadedAd as AdManagerInterstitialAd?)?.onPaidEventListener =
        createPaidEventListener(ad.loadedAd as AdManagerInterstitialAd?, adUnitId)

    // Both listeners are attached before show(activity) is called, so events raised while showing
    // reach them.
    log("showAd start show")

    (ad.loadedAd as AdManagerInterstitialAd?)?.fullScreenContentCallback =
        RewardedInterstitialShowCallback(this@showInterstitial, callback, adUnitId, ad)

    (ad.loadedAd as AdManagerInterstitialAd?)?.show(activity)
}
