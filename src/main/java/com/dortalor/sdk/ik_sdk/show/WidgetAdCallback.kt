package com.dortalor.sdk.ik_sdk.show

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.loader2.AdCache
import com.dortalor.sdk.ik_sdk.tracking.AdShowEventListener

/**
 * Reports load and show events of a widget ad (NATIVE_FULL) to the event tracker
 * and forwards them to the show callback.
 */
internal class WidgetAdCallback(
    private val controller: AdController,
    private val placement: String,
    private val listener: ShowCallback,
    private val detail: IKSdkProdWidgetDetailDto,
) : AdShowEventListener {

    /**
     * @param adData The loaded ad record describing creative and targeting details.
     * @param scriptName The remote script identifier that produced the ad.
     * @param adNetworkName The network reporting load success.
     */
    override fun onLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        // Marks the load before display, so the load is recorded even if display then fails.
        controller.markAdLoaded()
        // Display success reports the show; display failure goes through onShowFailed, so it may
        // fall back to a cached ad.
        controller.displayAd(adData, IKAdFormat.NATIVE_FULL,
            { reportShown(scriptName, adNetworkName, listener, detail) },
            { err -> notifyShowFail(scriptName, adNetworkName, err) }
        )
    }

    /**
     * @param error The error explaining why the ad failed to load.
     * @param scriptName The remote script identifier that attempted to load the ad.
     * @param adNetworkName The network reporting the failure.
     */
    override fun onLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) = Unit

    /**
     * @param scriptName The remote script identifier displaying the ad.
     * @param adNetworkName The network reporting the click.
     */
    override fun onClicked(scriptName: String, adNetworkName: String) {
        listener.onAdClick()
        // The uuid falls back from the loaded ad to the controller's fallback, then to "unknown",
        // so tracking never gets null.
        controller.eventTracker.trackClick(adNetworkName, placement, scriptName, controller.loadedAd?.uuid ?: controller.fallbackUuid ?: "unknown")
    }

    /**
     * @param error The error that prevented the ad from showing.
     * @param scriptName The remote script identifier attempting to show the ad.
     * @param adNetworkName The network reporting the failure.
     */
    override fun onShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        controller.eventTracker.trackShowFailed(adNetworkName, placement, scriptName, error)
        // When another NATIVE_FULL ad is cached, the caller gets that ad instead of the failure;
        // the caller hears of the failure only when the cache is empty.
        if (AdCache.getCachedAd(IKAdFormat.NATIVE_FULL) == null) {
            listener.onAdShowFail(error)
        } else {
            // The cached ad reuses this callback's listener and detail, so its outcome reaches the
            // same show callback.
            controller.showCachedAd(IKAdFormat.NATIVE_FULL, scriptName, placement, detail, listener)
        }
    }

    /**
     * @param scriptName The remote script identifier that recorded the impression.
     * @param adNetworkName The network reporting the impression.
     */
    override fun reportImpression(scriptName: String, adNetworkName: String) {
        controller.eventTracker.trackImpression(adNetworkName, placement, scriptName, controller.loadedAd?.uuid ?: controller.fallbackUuid ?: "unknown")
    }

    /**
     * Helpers live here as extensions so they can reach the private constructor fields.
     */
    companion object {
        private fun WidgetAdCallback.notifyShowFail(
            scriptName: String,
            adNetworkName: String,
            error: IKAdError,
        ) = onShowFailed(error, scriptName, adNetworkName)

        private fun WidgetAdCallback.reportShown(
            scriptName: String,
            adNetworkName: String,
            adListener: ShowCallback,
            detail: IKSdkProdWidgetDetailDto,
        ) {
            // With no loaded ad, priority is reported as 0 and the uuid uses the same fallback
            // chain as clicks.
            val ad = controller.loadedAd
            controller.eventTracker.trackShowed(
                network = adNetworkName,
                placement = placement,
                script = scriptName,
                priority = ad?.adPriority ?: 0,
                uuid = ad?.uuid ?: controller.fallbackUuid ?: "unknown",
            )

            // The caller is notified before the controller records the widget as shown.
            adListener.onAdShowed()
            controller.onWidgetShowed(detail)
        }
    }
}
