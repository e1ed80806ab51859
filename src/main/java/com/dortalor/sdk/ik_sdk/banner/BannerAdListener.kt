/*
 * Listens for the primary banner network of one placement. A successful load logs, clears the
 * cache for the given Job and then hands the ad to the AdLoadCallback. A load error clears the
 * same Job and passes control to BannerInlineController.handleError, along with the placement, the
 * widget detail and the callback. Click, revenue and error events go straight to the callback.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer
import com.dortalor.sdk.ik_sdk.show.AdLoadCallback
import kotlinx.coroutines.Job

/**
 * The job, placement and widgetDetail are held only so they can be passed on when a load succeeds
 * or fails.
 */
internal class BannerAdListener(
    private val listener: AdLoadCallback,
    private val job: Job,
    private val placement: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto
) : AdEventListener3 {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        AdLogger.logD("BannerInlineController_") { getReadyLog() }
        // Clearing happens before the callback, so the job is already cleared even if the callback
        // throws.
        AdCacheClearer.clear(job)
        listener.onAdLoaded(adData, scriptName, adNetworkName)
    }

    override fun onLoadError(error: IKAdError, scriptName: String, adNetworkName: String) {
        AdLogger.logD("BannerInlineController_") { getShowFailLog(error) }
        AdCacheClearer.clear(job)
        // The listener is not told of the error here. It is handed to handleError instead.
        BannerInlineController.handleError(placement, widgetDetail, error, listener)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        listener.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdRevenue(scriptName: String, adNetworkName: String) {
        listener.onAdRevenue(scriptName, adNetworkName)
    }

    override fun onAdError(error: IKAdError, scriptName: String, adNetworkName: String) {
        listener.onAdError(error, scriptName, adNetworkName)
    }

    companion object {
        private fun getReadyLog(): String =
            "showAdNetwork_  onAdReady"

        private fun getShowFailLog(e: IKAdError): String =
            "showAdNetwork_  onAdShowFail_ $e"
    }
}
