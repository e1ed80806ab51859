/*
 * Shows a previously cached native ad for a screen, or reports to the show listener that no ad is
 * available.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class CachedNativeShowJob(
    private val loader: AdManagerLoader3,
    private val screen: String,
    private val showAdListener: AdEventListener3,
) {
    suspend fun showCachedNative() {
        val cachedAd = loader.awaitCachedAd(8)
        // A null cached entry or a null loaded ad both end in the NOT_VALID_ADS_TO_SHOW failure
        // branch.
        val nativeAd = cachedAd?.loadedAd as NativeAd?
        if (cachedAd != null && nativeAd != null) {
            loader.logMessage("showAd cache1")
            // An empty script name is passed here and in the failure callback.
            loader.showAd(cachedAd, "", screen, showAdListener)
        } else {
            val adError = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            showAdListener.onAdFailed(adError, "", loader.loaderName)
        }
    }
}
