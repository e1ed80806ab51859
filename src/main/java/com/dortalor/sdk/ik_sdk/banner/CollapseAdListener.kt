/*
 * Relays ad events for a collapsible banner to a NativeShowListener and logs ready and load-fail
 * events. Ready, shown, dismissed and show-fail events pass straight through, while load failures
 * go to MediaSource together with the placement and widget details.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import com.dortalor.sdk.ik_sdk.show.NativeShowListener

class CollapseAdListener(
    private val listener: NativeShowListener,
    private val placement: String,
    private val widgetDto: IKSdkProdWidgetDetailDto?
) :
    AdEventListener3 {
    override fun onAdReady(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        AdLogger.log("IKBannerCollapseC") { "showAdsCollapse_ onAdReady" }
        listener.onAdReady(adData, scriptName, adNetworkName)
    }

    override fun onAdLoadFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        AdLogger.log("IKBannerCollapseC") { "showAdsCollapse_ onAdShowFail_ $error" }
        // The listener is not told directly here: MediaSource.handleAdLoadFail gets the placement,
        // the possibly null widgetDto and the error, and is given listener to report to.
        MediaSource.handleAdLoadFail(placement, widgetDto, error, listener)
    }

    override fun onAdShowFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        listener.onAdShowFail(error, scriptName, adNetworkName)
    }

    override fun onAdDismissed(scriptName: String, adNetworkName: String) {
        listener.onAdDismissed(scriptName, adNetworkName)
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) {
        listener.onAdShown(scriptName, adNetworkName)
    }
}
