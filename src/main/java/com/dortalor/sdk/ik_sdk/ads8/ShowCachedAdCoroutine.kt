/*
 * Shows a cached ad if one is ready and otherwise reports NOT_VALID_ADS_TO_SHOW to the caller. It
 * does this once for a CachedAdLoader holding a NativeMaxAdResult and once for an
 * AdMaxInlineController holding a MaxAdView. Both paths wait on the cache with the argument 8 and
 * then either hand the ad to the owner's show method or fail.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

internal class ShowCachedAdCoroutine(
    private val owner: CachedAdLoader,
    private val placement: String,
    private val callback: AdShowListener
) {
    suspend operator fun invoke() {
        val ad: IKSdkBaseLoadedAd? = owner.awaitCachedAd<IKSdkBaseLoadedAd>(8)
        // The ad is valid only when loadedAd is a non-null NativeMaxAdResult; any other non-null
        // type makes the cast throw.
        if (ad != null && ad.loadedAd as NativeMaxAdResult? != null) {
            owner.log("showAd cache1")
            owner.showAd(ad, "", placement, callback)
        } else {
            callback.onAdShowFailed(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", owner.adUnitId
            )
        }
    }
}

/**
 * Does the same for inline banner views, but the failure is reported with adNetworkName rather
 * than the ad unit id.
 */
suspend fun AdMaxInlineController.showCachedAd(
    screen: String,
    listener: AdEventListener3
) {
    val adExisting = getReadyAd(8)
    // A loadedAd that is not a MaxAdView makes this cast throw rather than fall through to the
    // failure branch.
    val applovinAd = adExisting?.loadedAd as MaxAdView?
    if (adExisting != null && applovinAd != null) {
        log("showAd cache1")
        showAdWithAdObject(adExisting, screen, "", listener)
    } else {
        listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", adNetworkName)
    }
}
