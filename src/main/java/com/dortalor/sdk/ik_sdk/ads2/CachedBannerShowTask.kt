/*
 * Shows a banner taken from an inline controller's cache, or tells the listener that there is no
 * valid ad to show.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.fyber.fairbid.ads.banner.BannerView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class CachedBannerShowTask(
    val session: AdFairBidInlineController,
    val placement: String,
    val listener: AdEventListener3
) {

    suspend fun run() {
        val ad = this.session.getCachedAd(8)
        val banner = ad?.loadedAd as BannerView?
        if (banner != null) {
            this.session.logMessage("showAd cache1")
            session.showAd(ad, placement, "", listener)
            return
        }
        this.listener.onAdFailed(
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            "",
            session.state
        )
    }
}
