/*
 * Passes an ad's load, show, click and close events for one placement to the holder's tracker and
 * to the caller's AdClickListener. When an ad loads, the holder's state is reset and handleLoaded
 * gets two lambdas. The success lambda tracks the show, tells the caller and marks the widget
 * shown. The error lambda goes through the companion into onAdShowFailed. A show failure shows a
 * cached banner through the holder when one exists; otherwise the caller gets the error.
 */
package com.dortalor.sdk.ik_sdk.show

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.loader2.AdCache
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import app.ads.callbacks2.AdClickListener

/**
 * Listener for show operations.
 * Reports events to the tracker and passes callbacks on to the caller.
 */
internal class AdShowListener2(
    private val adManager: AdHolder,
    private val placement: String,
    private val callback: AdClickListener,
    private val detailDto: IKSdkProdWidgetDetailDto
) : AdEventListener3 {

    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        adManager.resetState()
        // The first lambda handles a successful show and the second handles an error, so errors
        // from handleLoaded reach the same failure path as onAdShowFailed.
        adManager.handleLoaded(
            adData,
            {
                // If there is no current ad, the priority is reported as 0.
                val adPriority = adManager.currentAd?.adPriority ?: 0
                // The id comes from the current ad's uuid, then fallbackUuid, then the literal
                // "unknown"; click and close tracking use the same order.
                val currentUuid = adManager.currentAd?.uuid ?: adManager.fallbackUuid ?: "unknown"
                adManager.tracker.trackShowed(adNetworkName, placement, scriptName, adPriority, currentUuid)
                callback.onAdShowed()
                // The widget is marked shown only after the caller has been told.
                adManager.markShown(detailDto)
            },
            { err -> handleError(this, scriptName, adNetworkName, err) }
        )
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        // The caller is told about the click before the tracker records it.
        callback.onAdClick()
        val clickUuid = adManager.currentAd?.uuid ?: adManager.fallbackUuid ?: "unknown"
        adManager.tracker.trackClick(adNetworkName, placement, scriptName, clickUuid)
    }

    override fun onAdClosed(scriptName: String, adNetworkName: String) {
        val closeUuid = adManager.currentAd?.uuid ?: adManager.fallbackUuid ?: "unknown"
        adManager.tracker.trackClose(adNetworkName, placement, scriptName, closeUuid)
    }

    override fun onAdFailedToLoad(error: IKAdError, scriptName: String, adNetworkName: String) {
        // Nothing to do here
    }

    override fun onAdShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        adManager.tracker.trackShowFail(adNetworkName, placement, scriptName, error)
        // Only the BANNER slot of AdCache is checked. On a hit, onShowAd runs again with the same
        // script name, placement and callback, so the caller gets no failure from this call.
        if (AdCache.getCachedAd(IKAdFormat.BANNER) == null) {
            callback.onAdShowFail(error)
        } else {
            // Fall back to a cached banner
            adManager.onShowAd(IKAdFormat.BANNER, scriptName, placement, detailDto, callback)
        }
    }

    companion object {
        /**
         * The error lambda in onAdLoaded calls this to forward to onAdShowFailed on the given
         * listener, so load-time errors are tracked and can fall back to a banner.
         */
        fun handleError(
            s1: AdShowListener2,
            scriptName: String,
            adNetworkName: String,
            adError: IKAdError
        ) {
            s1.onAdShowFailed(adError, scriptName, adNetworkName)
        }
    }
}
