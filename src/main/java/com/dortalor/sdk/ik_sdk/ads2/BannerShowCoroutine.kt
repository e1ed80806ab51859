/*
 * Shows a cached banner for a placement if one is ready, and otherwise reports a show failure to
 * the callback right away.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.fyber.fairbid.ads.banner.BannerView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class BannerShowCoroutine(
    private val controller: AdContextLoader,
    private val placement: String,
    private val callback: AdEventListener3,
) {
    suspend fun show() {
        val loadedAd = controller.getReadyAd<IKSdkBaseLoadedAd>(8)
        // A missing ready ad gives null here and takes the failure path. A ready ad of some other
        // type makes the cast throw a ClassCastException.
        val ad = loadedAd?.loadedAd as BannerView?
        if (ad != null) {
            controller.logMessage("showAd cache1")
            controller.showLoadedAd(loadedAd, this.placement, "", callback)
        } else {
            // The empty string passed here matches the empty string given to showLoadedAd on the
            // success path.
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), "", controller.placement)
        }
    }
}
