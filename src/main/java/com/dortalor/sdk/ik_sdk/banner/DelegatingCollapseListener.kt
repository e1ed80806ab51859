/*
 * Forwards every AdEventListener3 event, with its arguments unchanged, to a wrapped
 * CollapseAdListener and adds no logic of its own. It can stand wherever an AdEventListener3 is
 * expected while keeping the CollapseAdListener behaviour, including its MediaSource load-failure
 * handling.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class DelegatingCollapseListener(
    private val delegate: CollapseAdListener
) : AdEventListener3 {

    override fun onAdReady(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        delegate.onAdReady(adData, scriptName, adNetworkName)
    }

    override fun onAdLoadFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        // Load failures still reach MediaSource through the delegate, not the caller's listener.
        delegate.onAdLoadFail(error, scriptName, adNetworkName)
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) {
        delegate.onAdShown(scriptName, adNetworkName)
    }

    override fun onAdDismissed(scriptName: String, adNetworkName: String) {
        delegate.onAdDismissed(scriptName, adNetworkName)
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate.onAdShowFail(error, scriptName, adNetworkName)
    }
}
