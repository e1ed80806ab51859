/*
 * Handles a native ad from load to show. After resetting holder state, onLoaded passes the loaded
 * ad to showLoaded together with a success callback and a failure callback. On success the show is
 * tracked, the listener is notified and the detail is saved. A failure is tracked first, then a
 * cached NATIVE ad from AdCache is shown if one exists, and only when none does is the error
 * passed to the listener. Tracked events identify the ad by loadedAd uuid, then fallbackUuid, then
 * "unknown".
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
 * Callback for the native ad show flow.
 */
internal class NativeLoadCallback(
    private val adManager: AdHolder,
    private val placement: String,
    private val listener: AdClickListener,
    private val dto: IKSdkProdWidgetDetailDto
) : AdEventListener3 {

    override fun onLoadFailed(adError: IKAdError, scriptName: String, adNetworkName: String) {}

    private fun onAdShown(adNetworkName: String, scriptName: String) {
        // Priority defaults to 0 when no ad is loaded.
        adManager.eventTracker.trackShowed(
            adNetworkName, placement, scriptName,
            adManager.loadedAd?.adPriority ?: 0,
            adManager.loadedAd?.uuid ?: adManager.fallbackUuid ?: "unknown"
        )
        listener.onAdShowed()
        // saveDetail runs only on the success path, never after a failure.
        adManager.saveDetail(dto)
    }

    override fun onShowFailed(adError: IKAdError, scriptName: String, adNetworkName: String) {
        adManager.eventTracker.trackShowFailed(adNetworkName, placement, scriptName, adError)
        // A cached NATIVE ad means the listener never hears this failure, because the cached ad is
        // shown in its place.
        if (AdCache.getCachedAd(IKAdFormat.NATIVE) == null) {
            listener.onAdShowFail(adError)
            return
        }
        adManager.showCachedAd(IKAdFormat.NATIVE, scriptName, placement, dto, listener)
    }

    override fun onLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        adManager.resetState()
        // Failures from showLoaded go through onShowFailed, so they are tracked and can fall back
        // to the cache.
        adManager.showLoaded(adData, IKAdFormat.NATIVE,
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
        // Clicks reach the listener first and are then tracked.
        listener.onAdClick()
        adManager.eventTracker.trackClick(
            adNetworkName, placement, scriptName,
            adManager.loadedAd?.uuid ?: adManager.fallbackUuid ?: "unknown"
        )
    }
}
