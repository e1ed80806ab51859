/*
 * Relays events from an inline collapsible banner load to an AdEventListener, storing the given
 * Job in BannerCollapseInlineController.scopeHolder whenever the load succeeds or fails. A loaded
 * ad goes straight to the delegate. A failure is not given to the delegate here; it is passed to
 * BannerCollapseInlineController.handleAdLoadFailure together with the stored script name and
 * widget detail. Close and click events are forwarded unchanged, and a show failure is routed to
 * the delegate's onAdShowFailed.
 */
package com.dortalor.sdk.ik_sdk.collapse

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.show.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.Job

internal class InlineBannerListener(
    private val delegate: AdEventListener,
    private val adHolder: Job,
    private val scriptName: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto
) : AdEventListener3 {

    override fun onAdLoadFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        AdLogger.log(TAG) { showFailLogMessage(error) }
        // The job is stored before handleAdLoadFailure runs, so anything that handler starts
        // already finds scopeHolder set to this listener's job.
        BannerCollapseInlineController.scopeHolder = adHolder
        BannerCollapseInlineController.handleAdLoadFailure(
            this.scriptName,
            widgetDetail,
            error,
            delegate
        )
    }

    override fun onAdLoaded(
        adData: IKSdkBaseLoadedAd,
        scriptName: String,
        adNetworkName: String
    ) {
        AdLogger.log(TAG) { adReadyLogMessage() }
        // Success stores the same job as failure, so the holder is set whichever way the load
        // ends.
        BannerCollapseInlineController.scopeHolder = adHolder
        delegate.onAdLoaded(adData, scriptName, adNetworkName)
    }

    override fun onAdClosed(
        scriptName: String,
        adNetworkName: String
    ) {
        delegate.onAdClosed(scriptName, adNetworkName)
    }

    override fun onAdClicked(
        scriptName: String,
        adNetworkName: String
    ) {
        delegate.onAdClicked(scriptName, adNetworkName)
    }

    override fun onAdShowFail(
        error: IKAdError,
        scriptName: String,
        adNetworkName: String
    ) {
        delegate.onAdShowFailed(error, scriptName, adNetworkName)
    }

    private companion object {
        private fun adReadyLogMessage() = "showAdNetwork_  onAdReady"

        private fun showFailLogMessage(error: IKAdError) = "showAdNetwork_  onAdShowFail_ $error"

        private const val TAG = "IKBannerCollapseInlineController"
    }
}
