/*
 * Wraps a DelegatingAdCallback so a waiting coroutine can learn through a shared
 * CompletableDeferred whether the load ended in a loaded ad (true) or a load failure (false),
 * while every event still reaches the forwarded callback. CompletableDeferred.complete takes
 * effect only the first time, so the earliest load outcome fixes the flag and any later one is
 * just forwarded.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.CompletableDeferred

internal class AdShowStateListener(
    private val adShownFlag: CompletableDeferred<Boolean>,
    private val forwardListener: DelegatingAdCallback
) : AdEventListener3 {

    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        // The flag is completed before forwarding, so a coroutine awaiting it is released by the
        // same outcome the callback receives.
        adShownFlag.complete(true) // Đánh dấu quảng cáo đã được show
        forwardListener.onAdLoaded(adData, scriptName, adNetworkName)
    }

    override fun onAdLoadFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        adShownFlag.complete(false) // Quảng cáo không hiển thị được
        forwardListener.onAdLoadFail(error, scriptName, adNetworkName)
    }

    override fun onAdClosed(
        scriptName: String,
        adNetworkName: String
    ) {
        // Close, click and show-failure events never touch the flag; only the two load callbacks
        // settle it.
        forwardListener.onAdClosed(scriptName, adNetworkName)
    }

    override fun onAdClicked(
        scriptName: String,
        adNetworkName: String
    ) {
        forwardListener.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdShowFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        forwardListener.onAdShowFail(error, scriptName, adNetworkName)
    }
}
