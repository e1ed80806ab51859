/*
 * Callers must implement dismissal and show failure. The showed event has an empty default, and
 * onAdEvent routes to it unless overridden.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * What a first-ad (splash) show tells its caller: the ad showed (its type and format), was
 * dismissed, or failed to show.
 */
interface AdsCallback {
    /** An ad of [adsType] and [format] is on screen; by default the same as [onAdsShowed]. */
    fun onAdEvent(adsType: Int, format: String) = onAdsShowed(adsType, format)

    fun onAdsShowed(adsType: Int, format: String) {}

    fun onAdsDismiss()

    fun onAdsShowFail(error: IKAdError)
}
