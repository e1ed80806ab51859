/*
 * Wraps an AdEventListener3 so that load, click, close and load-fail events pass through with
 * their arguments unchanged, while show failures are swallowed.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Forwards all events to the delegate except showAdFail, which is dropped.
 */
internal class CallbackDelegate(private val delegate: AdEventListener3) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) = delegate.onAdLoaded(adData, scriptName, adNetworkName)
    /**
     * This body is empty, so the wrapped listener never receives onAdShowFail. Callers that must
     * react to show failures should not be wrapped in this class.
     */
    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) { /* not forwarded */ }
    override fun onAdClicked(scriptName: String, adNetworkName: String) = delegate.onAdClicked(scriptName, adNetworkName)
    override fun onAdClosed(scriptName: String, adNetworkName: String) = delegate.onAdClosed(scriptName, adNetworkName)
    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) = delegate.onAdLoadFail(error, scriptName, adNetworkName)
}
