/*
 * Wraps an AdEventListener3 and passes loaded, shown, closed and show-fail events straight to the
 * delegate, while load failures are dropped.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

internal class ForwardingAdListener(
    private val delegate: AdEventListener3
) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) =
        delegate.onAdLoaded(adData, scriptName, adNetworkName)

    /**
     * This returns without calling the delegate, so the delegate gets no callback from this
     * wrapper when a load fails and cannot learn of the failure through it.
     */
    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) = Unit

    override fun onAdShown(scriptName: String, adNetworkName: String) =
        delegate.onAdShown(scriptName, adNetworkName)

    override fun onAdClosed(scriptName: String, adNetworkName: String) =
        delegate.onAdClosed(scriptName, adNetworkName)

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) =
        delegate.onAdShowFail(error, scriptName, adNetworkName)
}
