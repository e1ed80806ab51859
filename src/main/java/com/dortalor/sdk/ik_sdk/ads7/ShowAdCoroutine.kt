/*
 * Waits for a cached ad and shows it for the given placement when it holds a loaded AdView, and
 * otherwise reports NOT_VALID_ADS_TO_SHOW to the callback.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.google.android.gms.ads.AdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

suspend fun AdInfo.showAdCoroutine(placement: String, callback: AdEventListener3) {
    val adInfo = awaitCachedAd(8)

    if (adInfo != null && adInfo.loadedAd as AdView? != null)
        this.showAd(
            adInfo, placement, "",
            callback
        )
    else callback.onAdShowFail(
        IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", screenName
    )
}
