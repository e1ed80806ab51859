package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Passes every event to the delegate except onAdFailed, which it drops.
 */
class DelegatingAdListener(
    val delegate: AdEventListener3
) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, nameTemplate: String, nameAdSdk: String) {
        delegate.onAdLoaded(adData, nameTemplate, nameAdSdk)
    }

    /**
     * Kept empty so show failures never reach the delegate; load failures still do.
     */
    override fun onAdFailed(error: IKAdError, nameTemplate: String, nameAdSdk: String) {}

    override fun onAdClicked(nameTemplate: String, nameAdSdk: String) {
        delegate.onAdClicked(nameTemplate, nameAdSdk)
    }

    override fun onAdImpressed(nameTemplate: String, nameAdSdk: String) {
        delegate.onAdImpressed(nameTemplate, nameAdSdk)
    }

    override fun onAdLoadFailed(error: IKAdError, nameTemplate: String, nameAdSdk: String) {
        delegate.onAdLoadFailed(error, nameTemplate, nameAdSdk)
    }
}
