/*
 * Mirrors the loading result into a CompletableDeferred while handing every overridden event to an
 * AdSelector. A ready ad completes the deferred with true and a load failure completes it with
 * false. Shown, dismissed and show-fail events only reach the delegate.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.CompletableDeferred

internal class StateTrackingAdListener(
    private val loadState: CompletableDeferred<Boolean>,
    private val delegate: AdSelector
) : AdEventListener3 {
    override fun onAdReady(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        // The deferred is resolved before the delegate runs, so it holds the outcome even if the
        // delegate call throws.
        loadState.complete(true)
        delegate.onAdReady(adData, scriptName, adNetworkName)
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        loadState.complete(false)
        delegate.onAdLoadFail(error, scriptName, adNetworkName)
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) =
        delegate.onAdShown(scriptName, adNetworkName)

    override fun onAdDismissed(scriptName: String, adNetworkName: String) =
        delegate.onAdDismissed(scriptName, adNetworkName)

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) =
        delegate.onAdShowFail(error, scriptName, adNetworkName)
}
