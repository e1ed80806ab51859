/*
 * Adapts AdLoadListener load results for a banner preload to a BannerPreloadListener, forwarding
 * each result to the callback first and then logging it under the BannerController tag.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads.BannerPreloadListener
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class BannerLoadListener(
    private val callback: BannerPreloadListener
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        callback.onAdLoadFail(error)
        AdLogger.log("BannerController") { "preloadAd_ onAdLoadFail_ $error" }
    }

    override fun onAdLoaded() {
        callback.onAdLoaded()
        AdLogger.log("BannerController") { "preloadAd_ onAdLoaded" }
    }
}
