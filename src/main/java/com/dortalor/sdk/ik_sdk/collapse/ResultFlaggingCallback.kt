/*
 * Wraps a CollapseAdEventCallback so that a caller can await, through a CompletableDeferred,
 * whether an ad load succeeded. Every event is still forwarded to the delegate. Clicks and
 * impressions leave the result untouched.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.CompletableDeferred

/**
 * Resolves stateHolder with the first outcome: true on load, false on load or show failure.
 * CompletableDeferred keeps only the first completion, so later events cannot change it.
 */
class ResultFlaggingCallback(
    private val stateHolder: CompletableDeferred<Boolean>,
    private val delegate: CollapseAdEventCallback,
) : AdEventListener3 {

    override fun onLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String,
    ) {
        // The deferred is completed before delegating, so the result is set even if the delegate
        // throws.
        stateHolder.complete(true)
        delegate.onLoaded(adData, scriptName, adNetworkName)
    }

    override fun onShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        stateHolder.complete(false)
        delegate.onShowFailed(error, scriptName, adNetworkName)
    }

    override fun onClicked(scriptName: String, adNetworkName: String) {
        delegate.onClicked(scriptName, adNetworkName)
    }

    override fun reportImpression(scriptName: String, adNetworkName: String) {
        delegate.reportImpression(scriptName, adNetworkName)
    }

    override fun onLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        // For example, a load failure followed by a late onLoaded leaves false in the deferred,
        // though the delegate still receives both events.
        stateHolder.complete(false)
        delegate.onLoadFailed(error, scriptName, adNetworkName)
    }
}
