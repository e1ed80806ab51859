/*
 * Shows the banner held in the adapter's cache through showAdWithAdObject and passes an empty
 * string as its third argument. When nothing is cached, or the cached entry's loaded object is
 * null, the listener gets NOT_VALID_ADS_TO_SHOW with an empty placement.
 */
package com.dortalor.sdk.ik_sdk.ads8

import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

suspend fun AppLovinMaxAdapter.showBannerCached(
    adPlacement: String,
    listener: AdEventListener3,
) {
    val cached = getCachedAd(8) as IKSdkBaseLoadedAd?
    if (cached != null && (cached.loadedAd as MaxAdView?) != null) {
        showAdWithAdObject(cached, adPlacement, "", listener)
    } else {
        listener.onShowError(
            error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            adPlacement = "",
            adType = this.adType,
        )
    }
}
