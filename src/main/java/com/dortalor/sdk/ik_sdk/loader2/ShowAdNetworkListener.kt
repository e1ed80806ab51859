/*
 * Wraps the caller's listener around a primary network ad being shown. On a loaded ad or a show
 * failure, it first calls IKNativeFullScreenController.cancelJob with the held adCloseHolder. A
 * loaded ad is then forwarded to the callback. A show failure is not forwarded; instead it goes to
 * handleBackupFailure with the same placement, widget detail, error and callback. Load failures,
 * clicks and impressions go to the callback unchanged.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.init.AdLogger

internal class ShowAdNetworkListener(
    private val callback: com.dortalor.sdk.ik_sdk.listener.AdEventListener3,
    private val adCloseHolder: bf.k1_2?,
    private val placementId: String,
    private val prodWidgetDetail: IKSdkProdWidgetDetailDto?,
) : com.dortalor.sdk.ik_sdk.listener.AdEventListener3 {
    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        AdLogger.log("IKNativeFullScreenController_") { getOnAdReadyLog() }
        IKNativeFullScreenController.cancelJob(adCloseHolder)
        callback.onAdLoaded(adData, scriptName, adNetworkName)
    }

    override fun onAdShowFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        AdLogger.log("IKNativeFullScreenController_") { getOnAdShowFailLog(error) }
        // The callback does not receive this onAdShowFail directly; whether it hears of a failure
        // depends on what handleBackupFailure does with the error and callback passed to it.
        IKNativeFullScreenController.cancelJob(adCloseHolder)

        // load and show backup ad
        IKNativeFullScreenController.handleBackupFailure(
            placementId,
            prodWidgetDetail,
            error,
            callback
        )
    }

    override fun onAdLoadFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        callback.onAdLoadFail(error, scriptName, adNetworkName)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        callback.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdImpression(scriptName: String, adNetworkName: String) {
        callback.onAdImpression(scriptName, adNetworkName)
    }

    companion object {

        private fun getOnAdReadyLog(): String {
            return "showAdNetwork_  onAdReady"
        }

        private fun getOnAdShowFailLog(e: IKAdError): String {
            return "showAdNetwork_  onAdShowFail_ $e"
        }
    }
}
