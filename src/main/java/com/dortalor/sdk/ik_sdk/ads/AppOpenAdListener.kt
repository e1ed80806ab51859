/*
 * Adapts an optional fail-only listener to the full load-listener interface for app-open ads,
 * logging both outcomes under one tag.
 */
package com.dortalor.sdk.ik_sdk.ads

import app.ads.callbacks2.AdLoadFailListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
internal class AppOpenAdListener(private val listener: AdLoadFailListener?) : AdLoadListener {

    /**
     * Success is only logged, never forwarded.
     */
    override fun onAdLoaded() {
        AdsManager.showLogSdk("loadAppOpenAd") {
            "onAdLoaded"
        }
    }

    override fun onAdLoadFail(error: IKAdError) {
        listener?.onAdLoadFail(error)
        AdsManager.showLogSdk("loadAppOpenAd") {
            "onAdLoadFail error=$error"
        }
    }
}
