/*
 * Receives native ad load events and turns them into show results for a ShowAdListener, plus
 * tracker calls tagged with the screen name. A successful load clears the host's pending state and
 * hands the ad to bindNativeAd. Its success lambda reports the showed event and stores the dto,
 * and its failure lambda reuses onShowFailed. Load failures are ignored here.
 */
package com.dortalor.sdk.ik_sdk.show

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

internal class NativeAdCallback(
    private val host: AdController,
    private val screenName: String,
    private val listener: ShowAdListener,
    private val dto: IKSdkProdWidgetDetailDto
) : AdEventListener3 {

    override fun onLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        host.clearPending()
        host.bindNativeAd(
            adData,
            IKAdFormat.NATIVE,
            {
                // The priority defaults to 0. The creative key falls back from the loaded ad's
                // uuid to host.fallbackId and then to "unknown", the same chain used for
                // impressions and clicks.
                val priority = host.loadedAd?.adPriority ?: 0
                val creativeKey = host.loadedAd?.uuid ?: host.fallbackId ?: "unknown"
                host.tracker.trackShowed(adNetworkName, screenName, scriptName, priority, creativeKey)
                listener.onAdShowed()
                // The dto is stored only after binding succeeds, so a failed bind leaves the
                // stored dto unchanged.
                host.storeDto(dto)
            },
            { err: IKAdError ->
                onShowFailed(err, scriptName, adNetworkName)
            }
        )
    }

    /**
     * A load failure produces no listener call and no tracking event.
     */
    override fun onLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) = Unit

    override fun onImpression(scriptName: String, adNetworkName: String) {
        val creativeKey = host.loadedAd?.uuid ?: host.fallbackId ?: "unknown"
        host.tracker.trackImpression(adNetworkName, screenName, scriptName, creativeKey)
    }

    override fun onClicked(scriptName: String, adNetworkName: String) {
        listener.onAdClick()
        val creativeKey = host.loadedAd?.uuid ?: host.fallbackId ?: "unknown"
        host.tracker.trackClick(adNetworkName, screenName, scriptName, creativeKey)
    }

    override fun onShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        listener.onAdShowFail(error)
        host.tracker.trackError(adNetworkName, screenName, scriptName, error)
    }
}
