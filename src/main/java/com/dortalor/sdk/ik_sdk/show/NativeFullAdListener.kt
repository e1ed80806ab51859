/*
 * Shows a full-screen native ad once it has loaded. The listener resets the controller and hands
 * the ad to presentAd. Success runs showAdAndNotify, which tracks the show, tells the callback and
 * marks the widget shown. Failure runs onAdShowFailed, which tracks the failure and then either
 * shows a cached NATIVE_FULL ad through the controller or passes the error to the callback.
 * Impressions and clicks are tracked, and a click reaches the callback first. Load failures are
 * ignored.
 */
package com.dortalor.sdk.ik_sdk.show

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.loader2.AdCache

class NativeFullAdListener(
    private val adManager: AdController,
    private val placementId: String,
    private val callback: AdShowCallback2,
    private val widgetDetail: IKSdkProdWidgetDetailDto
) : AdEventListener3 {
    companion object {
        fun showAdAndNotify(
            adManager: AdController,
            networkName: String,
            placementId: String,
            scriptName: String,
            callback: AdShowCallback2,
            widgetDetail: IKSdkProdWidgetDetailDto
        ) {
            // The show is tracked only after it succeeds; a failed show records a show failure
            // instead.
            adManager.eventTracker.trackShown(
                networkName,
                placementId,
                scriptName,
                adManager.currentAd?.adPriority ?: 0,
                adManager.currentAd?.uuid ?: adManager.fallbackUuid ?: "unknown"
            )
            // Callers get onAdShowed before the controller records the widget as shown.
            callback.onAdShowed()
            adManager.markShown(widgetDetail)
        }

        fun handleShowFailure(
            listener: NativeFullAdListener,
            scriptName: String,
            adNetworkName: String,
            err: IKAdError
        ) {
            // Routes a presentation failure through the normal show-failure path, so tracking and
            // the cache fallback apply.
            listener.onAdShowFailed(err, scriptName, adNetworkName)
        }
    }

    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {

        adManager.reset()
        // The activity given to the success lambda is not used.
        AdController.presentAd(adManager, adData, IKAdFormat.NATIVE_FULL, { activity ->
            showAdAndNotify(adManager, adNetworkName, placementId, scriptName, callback, widgetDetail)
        }, { showRs ->
            handleShowFailure(
                this@NativeFullAdListener, scriptName, adNetworkName, showRs
            )
        })
    }

    override fun onAdLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
    }

    override fun onAdShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        // Unlike AdEventListener, the script name is tracked here without a prefix.
        adManager.eventTracker.trackShowFailure(adNetworkName, this.placementId, scriptName, error)
        // Fall back to a cached full native ad if one is available
        if (AdCache.getCachedAd(IKAdFormat.NATIVE_FULL) != null) {
            // The retry reuses the same script name, placement, widget and callback, so the caller
            // still gets a single outcome callback.
            adManager.showAd(
                IKAdFormat.NATIVE_FULL,
                scriptName,
                placementId,
                widgetDetail,
                callback
            )
        } else {
            // Reached only when AdCache holds no NATIVE_FULL ad at the moment of failure.
            callback.onAdShowFail(error)
        }
    }

    override fun onAdImpressed(scriptName: String, adNetworkName: String) {
        adManager.eventTracker.trackImpression(adNetworkName, this.placementId, scriptName,adManager.currentAd?.uuid ?: adManager.fallbackUuid ?: "unknown")
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        callback.onAdClick()
        adManager.eventTracker.trackClick(adNetworkName, this.placementId, scriptName,  adManager.currentAd?.uuid ?: adManager.fallbackUuid ?: "unknown")
    }
}
