/*
 * Wraps an AdEventListener3 and forwards loads, clicks, impressions and load failures to it with
 * their arguments unchanged.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Passes every event to the delegate except onAdShowFail, which it drops.
 */
class DelegatingAdListener(
    val delegate: AdEventListener3
) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, nameTemplate: String, nameAdSdk: String) {
        delegate.onAdLoaded(adData, nameTemplate, nameAdSdk)
    }

    /**
     * The empty body means a failed show never reaches the delegate.
     */
    override fun onAdShowFail(error: IKAdError, nameTemplate: String, nameAdSdk: String) {}

    override fun onAdClicked(nameTemplate: String, nameAdSdk: String) {
        delegate.onAdClicked(nameTemplate, nameAdSdk)
    }

    override fun onAdImpression(nameTemplate: String, nameAdSdk: String) {
        delegate.onAdImpression(nameTemplate, nameAdSdk)
    }

    override fun onAdLoadFail(error: IKAdError, nameTemplate: String, nameAdSdk: String) {
        delegate.onAdLoadFail(error, nameTemplate, nameAdSdk)
    }
}
