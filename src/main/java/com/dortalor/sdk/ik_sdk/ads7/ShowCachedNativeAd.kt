/*
 * Shows the native ad cached by the controller under key 8 if there is one; otherwise reports a
 * show failure.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdShowEventListener

internal class ShowCachedNativeAd(
    private val presenter: AdController,
    private val adUnitId: String,
    private val callback: AdShowEventListener,
) {
    suspend fun show() {
        val loaded = presenter.getCachedAd(8) as IKSdkBaseLoadedAd?
        (loaded?.loadedAd as NativeAd?)?.let {
            presenter.log("showAd cache1")
            presenter.showAd(loaded, "", adUnitId,callback)
            // The return skips the failure report. It is reached only when there is a cached entry
            // and its loaded ad is not null.
            return
        }

        // Reached when nothing is cached or the cached entry holds no ad.
        val errorEvent = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        callback.onShowFailed(errorEvent, "", presenter.label)
    }
}
