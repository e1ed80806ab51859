/*
 * Records whether a collapsible ad loaded in a CompletableDeferred and forwards every event to a
 * CollapseLoadListener, so a coroutine can await the load result while the listener still sees all
 * callbacks.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.CompletableDeferred

class LoadResultCollapseListener(
    private val deferred: CompletableDeferred<Boolean>,
    private val collapseListener: CollapseLoadListener
) : AdEventListener3 {
    override fun onAdReady(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        // The deferred is completed before forwarding so an awaiting caller resumes on the first
        // result. A later ready or fail call leaves the value already set unchanged, since
        // complete returns false once done.
        deferred.complete(true)
        collapseListener.onAdReady(adData, scriptName, adNetworkName)
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        deferred.complete(false)
        collapseListener.onAdLoadFail(error, scriptName, adNetworkName)
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) {
        collapseListener.onAdShown(scriptName, adNetworkName)
    }

    override fun onAdDismissed(scriptName: String, adNetworkName: String) {
        collapseListener.onAdDismissed(scriptName, adNetworkName)
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        collapseListener.onAdShowFail(error, scriptName, adNetworkName)
    }
}
