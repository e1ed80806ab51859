package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Checks the cache for a valid ad and shows it via listener; fails immediately
 * if no valid cached ad exists.
 */
internal class ShowCachedAdCoroutine(
    private val controller: AdNetworkLoader,
    private val scriptName: String,
    private val callback: AdEventListener3,
) {

    suspend fun run() {
        // An ad is shown only when both the cache entry and its loadedAd are non-null.
        val cachedAd = controller.takeAd(8)
        val loadedAd = cachedAd?.loadedAd

        if (cachedAd != null && loadedAd != null) {
            controller.logMessage("showAd cache1")
            controller.showAdWithAdObject(cachedAd, "", scriptName, callback)
            return
        }

        // The failure carries an empty script name and the controller's network name.
        callback.onAdShowFail(
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            "",
            controller.adNetwork.value,
        )
    }
}
