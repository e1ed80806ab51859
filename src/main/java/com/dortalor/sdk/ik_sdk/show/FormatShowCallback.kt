/*
 * Turns load events into rendered ads. onLoaded launches an AdLayoutRenderer on the holder's scope
 * with the loaded ad and two callbacks. On success the listener gets onAdShowed and a "showed"
 * analytics event goes out. On failure the call goes through onShowFailed, which notifies the
 * listener and sends "show_failed" with the error code and message. Load failures and impressions
 * are ignored, and clicks are only forwarded.
 */
package com.dortalor.sdk.ik_sdk.show

import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsSender
import com.dortalor.sdk.ik_sdk.init.ScopedBlockTask
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.loader2.AdCache
import kotlinx.coroutines.launch

/**
 * Callback for format-based ad shows that render the cached ad and report
 * the show result to the listener and to analytics.
 */
internal class FormatShowCallback(
    private val adManager: AdHolder,
    private val format: IKAdFormat,
    private val dto: IKSdkProdWidgetDetailDto,
    private val listener: AdClickListener,
    private val placement: String
) : AdEventListener3 {

    override fun onLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        // Holder state is reset before rendering starts, so it no longer reflects the load that
        // just finished.
        adManager.resetState()
        // Uses the ad delivered with this load, so the renderer draws the ad that just finished
        // loading.
        val cachedAd = adData
        val onShowed = { reportShowed(listener, format, placement) }
        // Render failures reuse onShowFailed, so listener and analytics reporting stay in one
        // place.
        val onFailed = { err: IKAdError ->
            reportShowFailed(this@FormatShowCallback, scriptName, adNetworkName, err)
        }
        // Rendering runs asynchronously, so onLoaded returns before the listener learns the
        // outcome.
        adManager.scope.launch(
            bf.g0_2.f(),
            block = ScopedBlockTask(AdLayoutRenderer(adManager, cachedAd, onFailed, format, dto, onShowed))
        )
    }

    /**
     * Load failures reach neither the listener nor analytics from here.
     */
    override fun onLoadFailed(adError: IKAdError, scriptName: String, adNetworkName: String) {}

    override fun onShowFailed(adError: IKAdError, scriptName: String, adNetworkName: String) {
        listener.onAdShowFail(adError)
        AnalyticsSender.sendEvent(format.value, "show_failed", placement, Pair("error_code", adError.code.toString()), Pair("message", adError.message))
    }

    override fun onImpression(scriptName: String, adNetworkName: String) {}

    override fun onClick(scriptName: String, adNetworkName: String) { listener.onAdClick() }

    private fun reportShowed(listener: AdClickListener, format: IKAdFormat, placement: String) {
        listener.onAdShowed()
        AnalyticsSender.sendEvent(format.value, "showed", placement)
    }

    /**
     * The callback is passed explicitly, but this method only delegates to its onShowFailed.
     */
    private fun reportShowFailed(callback: FormatShowCallback, scriptName: String, adNetworkName: String, adError: IKAdError) {
        callback.onShowFailed(adError, scriptName, adNetworkName)
    }
}
