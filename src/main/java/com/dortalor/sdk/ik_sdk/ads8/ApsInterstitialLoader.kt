package com.dortalor.sdk.ik_sdk.ads8

import com.amazon.aps.ads.model.ApsAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.dortalor.sdk.ik_sdk.startup.SdkInit

/**
 * Requests an APS interstitial bid for MAX when APS is enabled and an interstitial slot is configured.
 */
internal fun ApsLoaderKtx.loadApsInterstitial() {
    if (!isApsEnabled()) return
    // A blank or missing "aps" inter slot means no bid request is made.
    val interMAX = configs?.firstOrNull { it.name == "aps" }?.inter
    if (!interMAX.isNullOrBlank()) {
        // Without an app context the chain yields null and loadAd is never called.
        SdkInit.appContext?.let { ctx ->
            DTBAdRequest(
                ctx,
                DTBAdNetworkInfo(ApsAdNetwork.MAX)
            )
        }?.apply {
            // This re-reads the same config lookup; the empty fallback is not reached after the
            // blank check above.
            val interSize = configs?.firstOrNull { it.name == "aps" }?.inter ?: ""
            setSizes(DTBAdSize.DTBInterstitialAdSize(interSize))
        }
            ?.loadAd(ApsBidCallback())
    }
}
