/*
 * Handles a native banner from load to show. onLoaded resets holder state and calls showLoaded
 * with two callbacks. Success tracks the show, notifies the listener and saves the detail. Failure
 * tracks the error, then falls back to a cached NATIVE_BANNER ad if AdCache holds one, and only
 * otherwise reports the failure. Impression and click tracking identify the ad by the loaded ad's
 * uuid, then the holder's fallbackUuid, then "unknown".
 */
package com.dortalor.sdk.ik_sdk.show

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.loader2.AdCache

/**
 * Callback for the native banner show flow.
 */
internal class NativeBannerLoadCallback(
    private val adManager: AdHolder,
    private val placement: String,
    private val listener: AdClickListener,
    private val dto: IKSdkProdWidgetDetailDto
) : AdEventListener3 {

    override fun onLoadFailed(adError: IKAdError, scriptName: String, adNetworkName: String) {}

    private fun onAdShown(adNetworkName: String, scriptName: String) {
        // With no loaded ad, priority is reported as 0 and the uuid falls back along the chain.
        adManager.eventTracker.trackShowed(
            adNetworkName, placement, scriptName,
            adManager.loadedAd?.adPriority ?: 0,
            adManager.loadedAd?.uuid ?: adManager.fallbackUuid ?: "unknown"
        )
        listener.onAdShowed()
        // The detail is saved only after a successful show.
        adManager.saveDetail(dto)
    }

    override fun onShowFailed(adError: IKAdError, scriptName: String, adNetworkName: String) {
        adManager.eventTracker.trackShowFailed(adNetworkName, placement, scriptName, adError)
        // The failure reaches the listener only when no cached NATIVE_BANNER ad exists. Otherwise
        // the cached ad is shown with the same listener.
        if (AdCache.getCachedAd(IKAdFormat.NATIVE_BANNER) == null) {
            listener.onAdShowFail(adError)
            return
        }
        adManager.showCachedAd(IKAdFormat.NATIVE_BANNER, scriptName, placement, dto, listener)
    }

    override fun onLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        adManager.resetState()
        // The second lambda routes render failures through onShowFailed, so they also get the
        // cache fallback.
        adManager.showLoaded(adData, IKAdFormat.NATIVE_BANNER,
            { onAdShown(adNetworkName, scriptName) },
            { err: IKAdError -> onShowFailed(err, scriptName, adNetworkName) }
        )
    }

    override fun onImpression(scriptName: String, adNetworkName: String) {
        adManager.eventTracker.trackImpression(
            adNetworkName, placement, scriptName,
            adManager.loadedAd?.uuid ?: adManager.fallbackUuid ?: "unknown"
        )
    }

    override fun onClick(scriptName: String, adNetworkName: String) {
        // The listener is notified before the click is tracked.
        listener.onAdClick()
        adManager.eventTracker.trackClick(
            adNetworkName, placement, scriptName,
            adManager.loadedAd?.uuid ?: adManager.fallbackUuid ?: "unknown"
        )
    }
}
