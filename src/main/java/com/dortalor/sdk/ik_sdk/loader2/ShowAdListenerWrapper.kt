/*
 * Wraps a listener for a network ad show bound to one screen and item. Both show results first
 * clear the given pending ad. Ready is then forwarded to the delegate, while a failed show goes to
 * AdManager.handleShowFail with the screen, item and delegate instead of the delegate's
 * onAdShowFail. Clicks, closes and errors pass straight through.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.init.AdLogger
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3

/**
 * Wrapper listener for showing a network ad; a failed show is handed to AdManager.handleShowFail.
 */
internal class ShowAdListenerWrapper(
    private val delegate: AdEventListener3,
    private val pendingAd: bf.k1_2?,
    private val screen: String,
    private val itemAds: IKSdkProdWidgetDetailDto
) : AdEventListener3 {
    
    override fun showAd(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        AdLogger.log(TAG) { logAdReady() }
        // The pending ad is cleared before the delegate is told, the reverse of BackupAdListener's
        // order.
        AdManager.clearPendingAd(pendingAd)
        delegate.showAd(adData, scriptName, adNetworkName)
    }

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        AdLogger.log(TAG) { logAdShowFail(error) }
        AdManager.clearPendingAd(pendingAd)
        // What happens next, including whether the delegate hears the failure, is left to
        // handleShowFail.
        AdManager.handleShowFail(screen, itemAds, error, delegate)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate.onAdClicked(scriptName, adNetworkName)
    }
    
    override fun onAdClosed(scriptName: String, adNetworkName: String) {
        delegate.onAdClosed(scriptName, adNetworkName)
    }

    override fun onAdError(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate.onAdError(error, scriptName, adNetworkName)
    }

    companion object {
        private const val TAG = "IKNativeController_"
        private fun logAdReady() = "showAdNetwork_  onAdReady"
        private fun logAdShowFail(error: IKAdError) = "showAdNetwork_  onAdShowFail_ $error"
    }
}
