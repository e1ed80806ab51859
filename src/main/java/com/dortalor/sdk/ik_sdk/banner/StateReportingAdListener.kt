/*
 * Forwards ad events to a DelegatingCollapseListener and also resolves a CompletableDeferred with
 * the load outcome: true when the ad is ready, false when loading fails. Shown, dismissed and
 * show-fail events pass through without touching the deferred.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.CompletableDeferred

internal class StateReportingAdListener(
    private val state: CompletableDeferred<Boolean>,
    private val delegate: DelegatingCollapseListener
) : AdEventListener3 {
    override fun onAdReady(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        // Only the first complete call takes effect, so a later ready or failure keeps the first
        // outcome, though the delegate still hears each event.
        state.complete(true)
        delegate.onAdReady(adData, scriptName, adNetworkName)
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        state.complete(false)
        delegate.onAdLoadFail(error, scriptName, adNetworkName)
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) =
        delegate.onAdShown(scriptName, adNetworkName)

    override fun onAdDismissed(scriptName: String, adNetworkName: String) =
        delegate.onAdDismissed(scriptName, adNetworkName)

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) =
        delegate.onAdShowFail(error, scriptName, adNetworkName)
}
