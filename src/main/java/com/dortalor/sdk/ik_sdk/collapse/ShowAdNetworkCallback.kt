/*
 * Relays ad events to a BannerAdCallback for the native collapse controller. Load failures,
 * impressions and clicks pass straight through. A load success or a show failure first cancels the
 * controller's job for adHolder. After that, a success is forwarded. A show failure is not
 * forwarded but is handed to NativeCollapseController.notifyBackupFailed with the widget detail.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.show.BannerAdCallback
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

class ShowAdNetworkCallback(
    private val delegate: BannerAdCallback,
    private val adHolder: bf.k1_2,
    private val scriptName: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto?
) : AdEventListener3 {

    override fun onLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate.onLoadFailed(error, scriptName, adNetworkName)
    }

    override fun reportImpression(scriptName: String, adNetworkName: String) {
        delegate.reportImpression(scriptName, adNetworkName)
    }

    override fun onLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        AdLogger.logE("IKNativeCollapseNativeController") {
            LogMessages.ON_AD_READY
        }
        // Cancelled before forwarding, so the job tied to adHolder no longer runs once the ad is
        // ready.
        NativeCollapseController.cancelJob(adHolder)
        delegate.onLoaded(adData, scriptName, adNetworkName)
    }

    override fun onShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        AdLogger.logE("IKNativeCollapseNativeController") {
            LogMessages.formatShowFailMessage(error)
        }
        NativeCollapseController.cancelJob(adHolder)
        // Uses this.scriptName, the name given at construction, not the scriptName parameter of
        // the failed event.
        NativeCollapseController.notifyBackupFailed(this.scriptName, widgetDetail, error, delegate)
    }

    override fun onClicked(scriptName: String, adNetworkName: String) {
        delegate.onClicked(scriptName, adNetworkName)
    }

    private object LogMessages {
        const val ON_AD_READY = "showAdNetwork_  onAdReady"
        fun formatShowFailMessage(error: IKAdError): String =
            "showAdNetwork_  onAdShowFail_ $error"
    }
}
