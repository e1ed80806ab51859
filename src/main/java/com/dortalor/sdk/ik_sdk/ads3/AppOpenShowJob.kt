/*
 * Shows an app open ad taken from AdManagerLoader on the given activity. If takeAd returns nothing
 * usable, showAd reports NOT_VALID_ADS_TO_SHOW. Otherwise it attaches a paid-event listener and a
 * full-screen callback before calling show, so both are in place when the ad appears.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.ads7.RewardedInterstitialShowCallback

/**
 * Shows the cached app open ad. Show events reach adCallback only through RewardedInterstitialShowCallback.
 */
internal class AppOpenShowJob(
    private val manager: AdManagerLoader,
    private val adCallback: AdEventListener2,
    private val placement: String,
    private val activity: Activity,
) {
    suspend fun showAd() {
        val loadedAd = manager.takeAd(4)
        // A null wrapper or a null inner ad both lead to the failure branch below.
        val appOpenAd = loadedAd?.loadedAd as AppOpenAd?
        if (loadedAd == null || appOpenAd == null) {
            // The first argument is the loader's own placement and the second is this job's screen
            // placement.
            adCallback.onAdShowFailed(this.manager.placement, this.placement, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            this.manager.log("not valid Ad")
            return
        }
        // track paid event
        (loadedAd.loadedAd as AppOpenAd?)?.onPaidEventListener = manager.createPaidListener(appOpenAd, placement)
        this.manager.log("showAd start show")
        (loadedAd.loadedAd as AppOpenAd?)?.fullScreenContentCallback =
            RewardedInterstitialShowCallback(manager, adCallback, placement, loadedAd)
        (loadedAd.loadedAd as AppOpenAd?)?.show(this.activity)
    }
}
