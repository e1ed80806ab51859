/*
 * Handles load-stage events for one placement. A loaded ad goes to AdHolder.showLoadedAd; on
 * success the impression is tracked, the caller's AdClickListener hears onAdShowed and the widget
 * dto is stored on the holder, and on failure onLoadError runs. A load error either starts a new
 * BANNER_INLINE request wrapped in ShowFailFallbackListener, or, with fallback off, tracks the
 * error and falls back to a cached BANNER_INLINE ad if AdCache has one. Tracked events take the
 * loaded ad's uuid, else the holder's last uuid, else "unknown".
 */
package com.dortalor.sdk.ik_sdk.show

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.loader2.AdCache

internal class AdLoadCallback(
    private val owner: AdHolder,
    private val placement: String,
    private val listener: AdClickListener,
    private val dto: IKSdkProdWidgetDetailDto,
    private val fallbackEnabled: Boolean,
) : AdEventListener3 {

    private fun reportShown(
        adNetworkName: String,
        scriptName: String,
    ) {
        // With no loaded ad the priority is tracked as 0 and the uuid falls back to lastUuid, then
        // "unknown".
        owner.eventTracker.trackShown(
            adNetworkName, placement, scriptName,
            owner.loadedAd?.adPriority ?: 0,
            owner.loadedAd?.uuid ?: owner.lastUuid ?: "unknown",
        )
        listener.onAdShowed()
        owner.updateDto(dto)
    }

    // ── AdEventListener3 ──────────────────────────────────────────────────────

    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String,
    ) {
        owner.prepareShow()
        AdHolder.showLoadedAd(
            owner,
            adData,
            { reportShown(adNetworkName, scriptName) },
            { err -> onLoadError(err, scriptName, adNetworkName) },
        )
    }

    /**
     * Errors reported here are ignored; load failures take effect only through onLoadError.
     */
    override fun onAdError(error: IKAdError, scriptName: String, adNetworkName: String) {
    }

    override fun onLoadError(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String,
    ) {
        if (fallbackEnabled) {
            val fallbackListener = ShowFailFallbackListener(
                listener = listener,
                owner = owner,
                scriptName = scriptName,
                placement = placement,
                dto = dto,
            )
            // The new request's show failures reach the fallback listener, which can still switch
            // to a cached ad.
            owner.requestAd(placement, IKAdFormat.BANNER_INLINE, fallbackListener)
        } else {
            owner.eventTracker.trackLoadError(adNetworkName, placement, scriptName, error)
            // With nothing cached there is no fallback to load, so the caller hears the failure at
            // once and loadFallback is skipped.
            if (AdCache.getCachedAd(IKAdFormat.BANNER_INLINE) == null) {
                listener.onAdShowFail(error)
                return
            }
            owner.loadFallback(IKAdFormat.BANNER_INLINE, scriptName, placement, dto, listener)
        }
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        // The caller is told of the click before it is tracked.
        listener.onAdClick()
        owner.eventTracker.trackClick(
            adNetworkName, placement, scriptName,
            owner.loadedAd?.uuid ?: owner.lastUuid ?: "unknown",
        )
    }

    override fun onAdRevenue(scriptName: String, adNetworkName: String) {
        owner.eventTracker.trackRevenue(
            adNetworkName, placement, scriptName,
            owner.loadedAd?.uuid ?: owner.lastUuid ?: "unknown",
        )
    }
}
