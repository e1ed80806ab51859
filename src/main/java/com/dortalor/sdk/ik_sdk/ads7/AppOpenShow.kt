/*
 * Shows an app-open ad taken from the loader. takeAd(4) removes a loaded ad. If none is usable,
 * show reports NOT_VALID_ADS_TO_SHOW and returns. Otherwise it attaches the paid listener and
 * full-screen callback, then shows the ad on the given activity.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2

/**
 * Shows an already-loaded AppOpen ad.
 */
internal class AppOpenShow(
    private val loader: AdMobLoader,
    private val tracker: AdEventListener2,
    private val placement: String,
    private val activity: Activity,
) {
    suspend fun show() {
        val loaded = loader.takeAd(4)
        // A null result from takeAd gives a null ad here. An object of another ad type would make
        // the cast throw.
        val ad = loaded?.loadedAd as AppOpenAd?

        if (ad == null || loaded == null) {
            tracker.onAdShowFailed(
                loader.placement, placement,
                "show_",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            loader.logMessage("not valid Ad")
            return
        }

        // Both listeners are set before show, so no paid or full-screen event fires without them.
        ad.onPaidEventListener = loader.createPaidListener(ad, placement)
        loader.logMessage("showAd start show")
        ad.fullScreenContentCallback = RewardedInterstitialShowCallback(loader, tracker, placement, loaded)
        ad.show(activity)
    }
}
