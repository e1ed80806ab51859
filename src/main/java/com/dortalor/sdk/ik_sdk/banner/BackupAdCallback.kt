/*
 * Adapts AdEventListener3 callbacks to an AdShowListener2 for an ad shown in place of a widget.
 * Load success and the show events pass straight through to the listener. A load failure is not
 * reported to the listener; it is handed to AdSdkHolder with the widget DTO so another network can
 * be tried. Both load outcomes first release the pending preload entry for resultHandler, so that
 * entry is already cleared when the listener or the fallback runs.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.show.AdShowListener2
import kotlinx.coroutines.Job

/**
 * Chuyển tiếp sự kiện tới [listener]; khi tải xong hoặc tải lỗi thì dọn cache pending của
 * [resultHandler], tải lỗi thì chuyển sang `showAdToLoadWidgetAdNetwork`.
 */
internal class BackupAdCallback(
    private val listener: AdShowListener2,
    private val resultHandler: Job,
    private val scriptName: String,
    private val widgetDto: IKSdkProdWidgetDetailDto
) : AdEventListener3 {
    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        AdLogger.log("BannerController") { logAdReady() }

        AdSdkHolder.clearPendingPreloadAdCache(resultHandler)

        listener.onAdLoaded(
            adData,
            scriptName,
            adNetworkName
        )
    }

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        AdLogger.log("BannerController") {
            logAdShowFail(error)
        }
        AdSdkHolder.clearPendingPreloadAdCache(resultHandler)
        // Uses the constructor's scriptName, not the one this callback received, and passes the
        // same listener so the fallback reports to the original caller.
        AdSdkHolder.showAdToLoadWidgetAdNetwork(
            this.scriptName,
            widgetDto,
            error,
            listener
        )
    }

    /**
     * Shown is forwarded as onAdShown.
     */
    override fun onAdShown(scriptName: String, adNetworkName: String) {
        listener.onAdShown(
            scriptName,
            adNetworkName
        )
    }

    /**
     * Clicked is forwarded as onAdClicked.
     */
    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        listener.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        // The AdShowListener2 method is named onAdShowFailed; the error and both names are passed
        // on unchanged.
        listener.onAdShowFailed(
            error,
            scriptName,
            adNetworkName
        )
    }

    companion object {
        private fun logAdReady(): String {
            return "showAdNetwork_  onAdReady"
        }

        private fun logAdShowFail(error: IKAdError): String {
            return "showAdNetwork_  onAdShowFail_ $error"
        }
    }
}
